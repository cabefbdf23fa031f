/*
 * Wraps a single AIChatCompose in a holder with no further behaviour.
 */
package com.torbedor.aihealth.modules.ai

import com.torbedor.aihealth.modules.ai.data.AIChatCompose

class ChatComposeHolder(val compose: AIChatCompose) {

}
