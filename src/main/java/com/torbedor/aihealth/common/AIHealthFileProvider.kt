/*
 * Subclasses FileProvider with no overrides, so every behavior is inherited.
 */
package com.torbedor.aihealth.common

import androidx.core.content.FileProvider

class AIHealthFileProvider : FileProvider()
