/*
 * Serializes work on a named resource in two layers. The first is a ReentrantLock shared by every
 * instance with the same name; the second is an optional OS lock on name.lck in the given
 * directory. lock takes the thread lock before the file lock, and unlock releases them in reverse
 * order. Both calls must run on the same thread, because a ReentrantLock can be released only by
 * its owner.
 */
package filelock

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

class LockFile(name: String, file: File?, private val exclusive: Boolean) {
    private val lockFile: File? = file?.let { File(it, "$name.lck") }
    private val threadLock: Lock = lockFor(name)
    private var channel: FileChannel? = null

    fun lock(useFileLock: Boolean = exclusive) {
        threadLock.lock()
        if (useFileLock) {
            try {
                val lockFile = lockFile ?: throw IOException("No lock directory was provided.")
                lockFile.parentFile?.mkdirs()
                val fileChannel = FileOutputStream(lockFile).channel
                try {
                    fileChannel.lock()
                } catch (e: IOException) {
                    // Closed before rethrowing so that a failed attempt keeps no open descriptor.
                    fileChannel.close()
                    throw e
                }
                channel = fileChannel
            } catch (e: IOException) {
                // Any IOException, including a missing directory, leaves only the thread lock
                // held, and lock returns normally.
                channel = null
            }
        }
    }

    fun unlock() {
        try {
            // Closing the channel releases the file lock; the channel is null when no file lock
            // was taken.
            channel?.close()
        } catch (ex: IOException) {
            // Closing failures are ignored.
        }
        threadLock.unlock()
    }

    companion object {
        // One lock per name, shared by all instances; guarded by the map itself.
        private val locks = HashMap<String, Lock>()

        /**
         * Returns the lock for the given name, creating it on first use.
         *
         * @return The lock.
         */
        private fun lockFor(name: String): Lock {
            // Synchronized so that two first callers for one name cannot create separate locks;
            // entries are never removed.
            synchronized(locks) {
                var lock: Lock? = locks[name]
                if (lock == null) {
                    lock = ReentrantLock()
                    locks[name] = lock
                }
                return lock!!
            }
        }
    }
}
