package app.definition

class DefinitionParameters(private val values: List<Any> = emptyList()) {
    companion object {}

    /**
     * The output is the class name followed by the values as a list.
     */
    override fun toString(): String = "DefinitionParameters" + values.toList()
}
