/*
 * Latitude and longitude pair with a readable toString; equality stays reference based.
 */
package data.model

class Location(val latitude: Double, val longitude: Double) {
    override fun toString(): String {
        return "Location(latitude=$latitude, longitude=$longitude)"
    }
}
