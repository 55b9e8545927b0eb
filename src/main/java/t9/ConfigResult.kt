/*
 * Carries whether the config fetch parsed, with the config, which is null on failure.
 */
package t9

import core.model.SdkConfig

class ConfigResult(val isSuccess: Boolean, val config: SdkConfig?)
