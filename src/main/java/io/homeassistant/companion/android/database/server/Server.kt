/*
 * Maps a server row. @Embedded writes the fields of connection, session and user as columns of
 * servers itself, which is why ServerDao can filter on webhook_id directly. The id is generated on
 * insert, and listOrder, not id, sets the order of ServerDao's lists.
 */
package io.homeassistant.companion.android.database.server

import androidx.room3.ColumnInfo
import androidx.room3.Embedded
import androidx.room3.Entity
import androidx.room3.PrimaryKey

/**
 * A server the app is connected to. connection, session and user are stored flat in this row; the
 * user columns carry a user_ prefix.
 */
@Entity(tableName = "servers")
data class Server(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Int,
    @ColumnInfo(name = "_name")
    val _name: String,
    @ColumnInfo(name = "name_override")
    val nameOverride: String?,
    @ColumnInfo(name = "_version")
    val _version: String?,
    @ColumnInfo(name = "device_registry_id")
    val deviceRegistryId: String?,
    @ColumnInfo(name = "list_order")
    val listOrder: Int,
    @ColumnInfo(name = "device_name")
    val deviceName: String?,
    @Embedded
    val connection: ServerConnectionInfo,
    @Embedded
    val session: ServerSessionInfo,
    @Embedded(prefix = "user_")
    val user: ServerUserInfo,
)

/**
 * externalUrl, useCloud, internalSsids and prioritizeInternal are non-null, so every stored server
 * must have them. internalSsids is a list and needs a column converter to fit in one text column.
 */
data class ServerConnectionInfo(
    @ColumnInfo(name = "external_url")
    val externalUrl: String,
    @ColumnInfo(name = "internal_url")
    val internalUrl: String?,
    @ColumnInfo(name = "cloud_url")
    val cloudUrl: String?,
    @ColumnInfo(name = "webhook_id")
    val webhookId: String?,
    @ColumnInfo(name = "secret")
    val secret: String?,
    @ColumnInfo(name = "cloudhook_url")
    val cloudhookUrl: String?,
    @ColumnInfo(name = "use_cloud")
    val useCloud: Boolean,
    @ColumnInfo(name = "internal_ssids")
    val internalSsids: List<String>,
    @ColumnInfo(name = "internal_ethernet")
    val internalEthernet: Boolean?,
    @ColumnInfo(name = "internal_vpn")
    val internalVpn: Boolean?,
    @ColumnInfo(name = "prioritize_internal")
    val prioritizeInternal: Boolean,
    @ColumnInfo(name = "allow_insecure_connection")
    val allowInsecureConnection: Boolean?,
)

/**
 * Every field is nullable, so a row may hold no session at all.
 */
data class ServerSessionInfo(
    @ColumnInfo(name = "access_token")
    val accessToken: String?,
    @ColumnInfo(name = "refresh_token")
    val refreshToken: String?,
    @ColumnInfo(name = "token_expiration")
    val tokenExpiration: Long?,
    @ColumnInfo(name = "token_type")
    val tokenType: String?,
    @ColumnInfo(name = "install_id")
    val installId: String?,
)

/**
 * The prefix turns id and name into user_id and user_name, and is_owner into user_is_owner.
 * Without it, this id and Server.id would map to the same column.
 */
data class ServerUserInfo(
    @ColumnInfo(name = "id")
    val id: String?,
    @ColumnInfo(name = "name")
    val name: String?,
    @ColumnInfo(name = "is_owner")
    val isOwner: Boolean?,
    @ColumnInfo(name = "is_admin")
    val isAdmin: Boolean?,
    @ColumnInfo(name = "person_picture_path")
    val picturePath: String?,
)
