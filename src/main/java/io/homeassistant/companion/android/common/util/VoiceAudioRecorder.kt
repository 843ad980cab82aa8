/*
 * Opens a microphone AudioRecord when the returned flow is collected, reads fixed-size chunks in
 * an endless loop and emits each one as a trimmed copy, all on the IO dispatcher. Each collection
 * gets its own recorder, and leaving the loop through cancellation or a failed check releases it
 * in the finally block.
 */
package io.homeassistant.companion.android.common.util

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** Records the microphone as 16 kHz mono 16-bit PCM, the format voice pipelines take. */
class VoiceAudioRecorder {

    /** Emits chunks of samples while collected; the caller holds the RECORD_AUDIO permission. */
    @SuppressLint("MissingPermission")
    fun audioData(): Flow<ShortArray> = flow {
        // Samples are 16-bit, so 1280 samples need 2560 bytes; a smaller minimum, or a negative
        // error code from getMinBufferSize, becomes 2560.
        val bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING).coerceAtLeast(CHUNK_SIZE * 2)
        val recorder = AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL, ENCODING, bufferSize)
        check(recorder.state == AudioRecord.STATE_INITIALIZED) { "Microphone not available" }
        try {
            recorder.startRecording()
            while (true) {
                val chunk = ShortArray(CHUNK_SIZE)
                val read = recorder.read(chunk, 0, CHUNK_SIZE)
                check(read >= 0) { "Microphone read failed: $read" }
                // copyOf(read) drops the unfilled tail of a short read, and a read of zero emits
                // nothing.
                if (read > 0) emit(chunk.copyOf(read))
            }
        } finally {
            recorder.release()
        }
    }.flowOn(Dispatchers.IO)

    companion object {
        const val SAMPLE_RATE = 16000
        private const val CHANNEL = AudioFormat.CHANNEL_IN_MONO
        private const val ENCODING = AudioFormat.ENCODING_PCM_16BIT
        // At 16000 samples per second, 1280 samples make 80 ms of audio per chunk.
        private const val CHUNK_SIZE = 1280
    }
}
