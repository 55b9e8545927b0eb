package sdk.auth

/**
 * Holds the token the authenticate call returned; requests carry it as a Bearer header.
 */
class AuthorizationHandler {
    @Volatile
    var token: String? = null
}
