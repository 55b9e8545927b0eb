/*
 * Creates an engine, applying the block to its config type T.
 */
package app.network.client

interface HttpClientEngineFactory<T : EngineConfig> {

    fun create(block: T.() -> Unit): HttpClientEngine
}
