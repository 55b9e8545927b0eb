/*
 * Implements ResultCallback for a Response<Any> request whose outcome is ignored: message, error
 * and success callbacks all do nothing.
 */
package com.belnebex.cricscore.ui.activity

import app.api.ResultCallback
import app.model.Response

class EmptyResponseCallback internal constructor() : ResultCallback<Response<Any>> {

    override fun onMessage(message: String) {

    }

    override fun onError(t: Throwable) {

    }

    override fun onSuccess(response: Response<Any>) {

    }

}
