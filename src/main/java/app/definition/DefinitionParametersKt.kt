package app.definition

/**
 * Uses the constructor default, so the values come from m_2.f().
 */
fun createDefault(): DefinitionParameters {
  return DefinitionParameters()
}
