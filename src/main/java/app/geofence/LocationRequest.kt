/*
 * ApiRequest built from another request, adding a location and inside flag.
 */
package app.geofence

import data.model.Location
import request.ApiRequest

internal class LocationRequest(
    request: ApiRequest,
    val location: Location,
    val inside: Boolean
) : ApiRequest(request)
