/*
 * Reports a change when nothing was saved or the values differ; keys are not compared.
 */
package core.data

import core.model.DeviceAttribute

class AttributeComparator {
    fun isChanged(newAttribute: DeviceAttribute, savedAttribute: DeviceAttribute?): Boolean {
        return savedAttribute == null || savedAttribute.value != newAttribute.value
    }
}
