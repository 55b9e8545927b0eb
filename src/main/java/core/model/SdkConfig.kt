/*
 * SDK settings, which by default hold an event config with BatchConfig's defaults.
 */
package core.model

import core.config.BatchConfig

class SdkConfig(val eventConfig: BatchConfig = BatchConfig())
