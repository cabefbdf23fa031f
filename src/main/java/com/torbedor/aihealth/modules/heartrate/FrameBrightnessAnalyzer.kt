/*
 * Estimates how bright a camera frame is from its red component. toNv21 packs the ImageProxy's
 * three planes into one byte array. sumRedChannel decodes that array pixel by pixel into RGB with
 * integer fixed-point math and adds up only the red values. averageBrightness divides that total
 * by the pixel count.
 */
package com.torbedor.aihealth.modules.heartrate

import androidx.camera.core.ImageProxy

object FrameBrightnessAnalyzer {
    fun averageBrightness(image: ImageProxy): Int {
        val data = toNv21(image)
        // Integer division gives the mean red value in 0..255. Width and height must both be
        // nonzero, or the division throws.
        return this.sumRedChannel(data, image.width, image.height) / (image.height * image.width)
    }

    // Converts every NV21 pixel to RGB and sums its red channel
    fun sumRedChannel(array: ByteArray?, width: Int, height: Int): Int {
        if (array == null) {
            return 0
        }
        val frameSize = width * height
        var sum = 0
        var yIndex = 0
        for (row in 0 until height) {
            // Each chroma row serves two luma rows, so rows 2 and 3 both start reading at
            // frameSize + width.
            var uvIndex = (row shr 1) * width + frameSize
            var col = 0
            var u = 0
            var v = 0
            while (col < width) {
                var y = (array[yIndex].toInt() and 255) - 16
                if (y < 0) {
                    y = 0
                }
                // One V/U pair is read on each even column and reused for the odd column after it.
                if ((col and 1) == 0) {
                    v = (array[uvIndex].toInt() and 255) - 128
                    u = (array[uvIndex + 1].toInt() and 255) - 128
                    uvIndex += 2
                }
                val yScaled = y * 1192
                var red = yScaled + (v * 1634)
                var green = (yScaled - (v * 833)) - (u * 400)
                var blue = yScaled + (u * 2066)
                if (red < 0) {
                    red = 0
                } else if (red > 262143) {
                    red = 262143
                }
                if (green < 0) {
                    green = 0
                } else if (green > 262143) {
                    green = 262143
                }
                if (blue < 0) {
                    blue = 0
                } else if (blue > 262143) {
                    blue = 262143
                }
                // Packs an ARGB int, then keeps bits 16..23, which equal (red shr 10) and 255, so
                // only red is added to the sum.
                sum += (((blue shr 10) and 255) or -16777216 or ((red shl 6) and 16711680) or ((green shr 2) and 0xff00)) shr 16 and 255
                col++
                yIndex++
            }
        }
        return sum
    }

    // Copies the Y plane, then the V plane, then interleaves the U plane into an NV21 buffer
    fun toNv21(image: ImageProxy): ByteArray {
        val planes = image.planes
        val yBuffer = planes[0].buffer
        val uBuffer = planes[1].buffer
        val vBuffer = planes[2].buffer
        val ySize = yBuffer.remaining()
        val uSize = uBuffer.remaining()
        val vSize = vBuffer.remaining()
        val nv21 = ByteArray(image.width * image.height * 3 / 2)
        yBuffer.get(nv21, 0, ySize)
        vBuffer.get(nv21, ySize, vSize)
        val uBytes = ByteArray(uSize)
        uBuffer.get(uBytes)
        var index = ySize + 1
        var i = 0
        while (i < uSize) {
            if (i % 2 == 0) {
                nv21[index] = uBytes[i]
                index += 2
            }
            i++
        }
        return nv21
    }
}
