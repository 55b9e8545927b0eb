/*
 * Carries whether device authorization succeeded and, on success, the returned token.
 */
package sdk.api

class AuthorizeDeviceResult(val isSuccess: Boolean, val token: String?)
