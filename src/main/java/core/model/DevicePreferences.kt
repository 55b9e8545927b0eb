/*
 * Holds one flag, isGdprEnabled, and nothing else; it has no methods.
 */
package core.model

class DevicePreferences(val isGdprEnabled: Boolean)
