// Stand-in for CameraX core (not served): use cases, selector, camera, frames; frames come from StandInFrameSource.
package androidx.camera.core

import java.nio.ByteBuffer
import java.util.concurrent.Executor
import kotlin.math.PI
import kotlin.math.sin

/** The plain frame source behind the stand-in camera: mean red brightness of a fingertip at [pulse] bpm (0 = no finger). */
object StandInFrameSource {
    var pulse = 72
    var fps = 30
    fun brightness(timeNanos: Long): Int =
        if (pulse == 0) 60 else (200 + 20 * sin(2 * PI * pulse / 60.0 * timeNanos / 1e9)).toInt()

    fun frame(timeNanos: Long): ImageProxy = StandInImage(brightness(timeNanos), timeNanos)
}

interface ImageInfo {
    val timestamp: Long
}

interface ImageProxy : AutoCloseable {
    val width: Int
    val height: Int
    val planes: Array<PlaneProxy>
    val imageInfo: ImageInfo

    interface PlaneProxy {
        val buffer: ByteBuffer
    }
}

private class StandInImage(red: Int, time: Long) : ImageProxy {
    override val width = 16
    override val height = 12
    private val y = (red * 1024 / 1192 + 16).coerceIn(0, 255).toByte()
    private fun plane(size: Int, value: Byte) = object : ImageProxy.PlaneProxy {
        override val buffer: ByteBuffer = ByteBuffer.wrap(ByteArray(size) { value })
    }
    override val planes: Array<ImageProxy.PlaneProxy> = arrayOf(plane(width * height, y), plane(width * height / 2 - 1, -128), plane(width * height / 2 - 1, -128))
    override val imageInfo = object : ImageInfo { override val timestamp = time }
    override fun close() {}
}

abstract class UseCase

class Preview private constructor() : UseCase() {
    interface SurfaceProvider
    var surfaceProvider: SurfaceProvider? = null
        private set
    fun setSurfaceProvider(provider: SurfaceProvider?) { surfaceProvider = provider }
    class Builder { fun build() = Preview() }
}

class ImageAnalysis private constructor() : UseCase() {
    fun interface Analyzer { fun analyze(image: ImageProxy) }
    var executor: Executor? = null
    var analyzer: Analyzer? = null
    fun setAnalyzer(executor: Executor, analyzer: Analyzer) {
        this.executor = executor
        this.analyzer = analyzer
    }
    class Builder {
        fun setBackpressureStrategy(strategy: Int) = this
        fun build() = ImageAnalysis()
    }
    companion object {
        const val STRATEGY_KEEP_ONLY_LATEST = 0
    }
}

class CameraSelector private constructor() {
    companion object {
        @JvmField val DEFAULT_BACK_CAMERA = CameraSelector()
    }
}

class CameraControl {
    var torch = false
    fun enableTorch(torch: Boolean) { this.torch = torch }
}

class Camera {
    val cameraControl = CameraControl()
}
