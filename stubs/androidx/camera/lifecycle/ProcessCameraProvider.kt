// Stand-in for CameraX ProcessCameraProvider (not served): feeds bound analyzers from StandInFrameSource on the main looper.
package androidx.camera.lifecycle

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.StandInFrameSource
import androidx.camera.core.UseCase
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.Executor

class ProcessCameraProvider private constructor() {
    private val handler = Handler(Looper.getMainLooper())
    private var frame = 0L

    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase): Camera {
        useCases.filterIsInstance<ImageAnalysis>().forEach { analysis -> handler.post(object : Runnable {
            override fun run() {
                if (!owner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) return
                val time = frame++ * 1_000_000_000L / StandInFrameSource.fps
                analysis.executor?.execute { analysis.analyzer?.analyze(StandInFrameSource.frame(time)) }
                handler.postDelayed(this, 1000L / StandInFrameSource.fps)
            }
        }) }
        return Camera()
    }

    fun unbindAll() {
        handler.removeCallbacksAndMessages(null)
    }

    class Future(private val provider: ProcessCameraProvider) {
        fun addListener(listener: Runnable, executor: Executor) = executor.execute(listener)
        fun get() = provider
    }

    companion object {
        private val instance = ProcessCameraProvider()
        @JvmStatic fun getInstance(context: Context) = Future(instance)
    }
}
