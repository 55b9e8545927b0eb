package app.definition

/**
 * Uses the constructor default, so the values are empty.
 */
fun createDefault(): DefinitionParameters {
  return DefinitionParameters()
}
