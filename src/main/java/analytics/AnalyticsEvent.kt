/*
 * Holds an event name and its parameter map for AnalyticsManager.logEvent.
 */
package analytics

class AnalyticsEvent(val name: String, val params: HashMap<String, Any>)
