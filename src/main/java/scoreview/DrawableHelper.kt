/*
 * Lets code refer to CornerBackgroundBuilder under the name DrawableHelper.
 */
package scoreview

typealias DrawableHelper = CornerBackgroundBuilder
