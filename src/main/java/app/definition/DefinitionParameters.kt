package app.definition

import ve.m_2

class DefinitionParameters(private val values: List<Any> = m_2.f()) {
    companion object

    /**
     * The output is the class name followed by m_2.R applied to values.
     */
    override fun toString(): String = "DefinitionParameters" + m_2.R(values)
}
