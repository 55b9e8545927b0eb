/*
 * User gender values; the helper sends them as lowercase names.
 */
package data.model

enum class Gender {
    MALE, FEMALE, OTHER
}
