package io.homeassistant.companion.android.common.data.mediacontrols

/** A media player entity of a server that gets a media session. */
data class MediaControlsEntityConfig(
    val serverId: Int,
    val entityId: String,
)
