/*
 * ApiRequest built from a base request, plus transition details and IDs.
 */
package app.geofence

import request.ApiRequest

internal class TransitionRequest(
    request: ApiRequest,
    val entering: Boolean,
    val transitionType: String,
    val geoId: String,
    val pushId: String
) :
    ApiRequest(request)
