/*
 * Source type enum with a single value, SEGMENT.
 */
package data.model

enum class SourceType {
    SEGMENT
}
