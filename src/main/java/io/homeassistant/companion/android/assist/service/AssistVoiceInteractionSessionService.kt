/*
 * Creates a session for each request the system sends to the app as the device's assistant. As
 * soon as the session is shown, it opens AssistActivity in a new task and finishes itself, so
 * Assist is what the user sees instead of the session.
 */
package io.homeassistant.companion.android.assist.service

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.service.voice.VoiceInteractionSession
import android.service.voice.VoiceInteractionSessionService
import io.homeassistant.companion.android.assist.AssistActivity

/** The sessions of the app as the device's assistant (named by R.xml.voice_interaction_service): each opens Assist. */
class AssistVoiceInteractionSessionService : VoiceInteractionSessionService() {
    override fun onNewSession(args: Bundle?): VoiceInteractionSession = AssistSession(this)

    private class AssistSession(context: Context) : VoiceInteractionSession(context) {
        override fun onShow(args: Bundle?, showFlags: Int) {
            super.onShow(args, showFlags)
            // FLAG_ACTIVITY_NEW_TASK is needed because the session's context is not an activity.
            context.startActivity(Intent(context, AssistActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            finish()
        }
    }
}
