/*
 * Looks up one server by id with a caller-supplied SQL query. It maps the first returned row into
 * a Server, or returns null when no row matches. The id is bound to the first parameter before any
 * column is resolved or any row is stepped. Mapping follows the same steps as the full-list query:
 * positions are found by name, nullable columns are checked with isNull, integer flags become
 * booleans, and the connection, session and user parts are built before the Server itself. The
 * statement is closed in a finally block, and the connection stays with the caller.
 */
package io.homeassistant.companion.android.database.server

import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * The sql needs a parameter at index 1 for serverId and must select every column looked up below.
 * An absent column throws before the first row is read.
 */
internal suspend fun ServerDao_Impl.getFlow(
    connection: SQLiteConnection,
    sql: String,
    serverId: Int
): Server? {
    val _stmt: SQLiteStatement = connection.prepare(sql)
    try {
        // SQLite parameter indexes start at 1, so serverId fills the first placeholder. Binding
        // has to happen before step, which runs the query.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, serverId.toLong())
        // Positions are looked up by name, so the query may list its columns in any order.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUseCloud: Int = getColumnIndexOrThrow(_stmt, "use_cloud")
        val _columnIndexOfListOrder: Int = getColumnIndexOrThrow(_stmt, "list_order")
        val _columnIndexOfDeviceName: Int = getColumnIndexOrThrow(_stmt, "device_name")
        val _columnIndexOfDeviceRegistryId: Int = getColumnIndexOrThrow(_stmt, "device_registry_id")
        val _columnIndexOfWebhookId: Int = getColumnIndexOrThrow(_stmt, "webhook_id")
        val _columnIndexOfCloudUrl: Int = getColumnIndexOrThrow(_stmt, "cloud_url")
        val _columnIndexOfCloudhookUrl: Int = getColumnIndexOrThrow(_stmt, "cloudhook_url")
        val _columnIndexOfExternalUrl: Int = getColumnIndexOrThrow(_stmt, "external_url")
        val _columnIndexOfInternalUrl: Int = getColumnIndexOrThrow(_stmt, "internal_url")
        val _columnIndexOfSecret: Int = getColumnIndexOrThrow(_stmt, "secret")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "_name")
        val _columnIndexOfNameOverride: Int = getColumnIndexOrThrow(_stmt, "name_override")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "_version")
        val _columnIndexOfInternalSsid: Int = getColumnIndexOrThrow(_stmt, "internal_ssids")
        val _columnIndexOfInternalEthernet: Int = getColumnIndexOrThrow(_stmt, "internal_ethernet")
        val _columnIndexOfInternalVpn: Int = getColumnIndexOrThrow(_stmt, "internal_vpn")
        val _columnIndexOfPrioritizeInternal: Int = getColumnIndexOrThrow(_stmt, "prioritize_internal")
        val _columnIndexOfInternalAllowInsecureConnection: Int = getColumnIndexOrThrow(_stmt, "allow_insecure_connection")
        val _columnIndexOfAccessToken: Int = getColumnIndexOrThrow(_stmt, "access_token")
        val _columnIndexOfRefreshToken: Int = getColumnIndexOrThrow(_stmt, "refresh_token")
        val _columnIndexOfTokenExpiration: Int = getColumnIndexOrThrow(_stmt, "token_expiration")
        val _columnIndexOfTokenType: Int = getColumnIndexOrThrow(_stmt, "token_type")
        val _columnIndexOfInstallId: Int = getColumnIndexOrThrow(_stmt, "install_id")
        // These user_ columns feed the user part and are separate from the server's own id and
        // _name.
        val _columnIndexOfId_2: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfName_1: Int = getColumnIndexOrThrow(_stmt, "user_name")
        val _columnIndexOfIsOwner: Int = getColumnIndexOrThrow(_stmt, "user_is_owner")
        val _columnIndexOfIsAdmin: Int = getColumnIndexOrThrow(_stmt, "user_is_admin")
        val _columnIndexOfPersonPicturePath: Int = getColumnIndexOrThrow(_stmt, "user_person_picture_path")
        val _result: Server?
        if (_stmt.step()) {
            val _tmpId: Int
            // serverId was bound as a Long and the id is read back narrowed with toInt. Values
            // that fit in Int round-trip unchanged, so 7 binds as 7L and reads as 7.
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpName_1: String
            // _tmpName_1 holds the server's _name, which is read without an isNull check, as are
            // id, list_order, external_url, use_cloud, internal_ssids and prioritize_internal. All
            // remaining columns become null when they hold NULL.
            _tmpName_1 = _stmt.getText(_columnIndexOfName)
            val _tmpNameOverride: String?
            if (_stmt.isNull(_columnIndexOfNameOverride)) {
                _tmpNameOverride = null
            } else {
                _tmpNameOverride = _stmt.getText(_columnIndexOfNameOverride)
            }
            val _tmpVersion: String?
            if (_stmt.isNull(_columnIndexOfVersion)) {
                _tmpVersion = null
            } else {
                _tmpVersion = _stmt.getText(_columnIndexOfVersion)
            }
            val _tmpDeviceRegistryId: String?
            if (_stmt.isNull(_columnIndexOfDeviceRegistryId)) {
                _tmpDeviceRegistryId = null
            } else {
                _tmpDeviceRegistryId = _stmt.getText(_columnIndexOfDeviceRegistryId)
            }
            val _tmpOrder: Int
            _tmpOrder = _stmt.getLong(_columnIndexOfListOrder).toInt()
            val _tmpDeviceName: String?
            if (_stmt.isNull(_columnIndexOfDeviceName)) {
                _tmpDeviceName = null
            } else {
                _tmpDeviceName = _stmt.getText(_columnIndexOfDeviceName)
            }
            val _tmpExternalUrl: String
            _tmpExternalUrl = _stmt.getText(_columnIndexOfExternalUrl)
            val _tmpInternalUrl: String?
            if (_stmt.isNull(_columnIndexOfInternalUrl)) {
                _tmpInternalUrl = null
            } else {
                _tmpInternalUrl = _stmt.getText(_columnIndexOfInternalUrl)
            }
            val _tmpCloudUrl: String?
            if (_stmt.isNull(_columnIndexOfCloudUrl)) {
                _tmpCloudUrl = null
            } else {
                _tmpCloudUrl = _stmt.getText(_columnIndexOfCloudUrl)
            }
            val _tmpWebhookId: String?
            if (_stmt.isNull(_columnIndexOfWebhookId)) {
                _tmpWebhookId = null
            } else {
                _tmpWebhookId = _stmt.getText(_columnIndexOfWebhookId)
            }
            val _tmpSecret: String?
            if (_stmt.isNull(_columnIndexOfSecret)) {
                _tmpSecret = null
            } else {
                _tmpSecret = _stmt.getText(_columnIndexOfSecret)
            }
            val _tmpCloudhookUrl: String?
            if (_stmt.isNull(_columnIndexOfCloudhookUrl)) {
                _tmpCloudhookUrl = null
            } else {
                _tmpCloudhookUrl = _stmt.getText(_columnIndexOfCloudhookUrl)
            }
            val _tmpUseCloud: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfUseCloud).toInt()
            // Any nonzero integer means true here: 1 gives true and 0 gives false.
            _tmpUseCloud = _tmp != 0
            val _tmpInternalSsids: List<String>?
            val _tmpRaw: String
            _tmpRaw = _stmt.getText(_columnIndexOfInternalSsid)
            // The raw SSID text goes through the converter held by ServerDao_Impl to produce the
            // nullable list.
            _tmpInternalSsids = __internalSsidColumnTypeConverter.fromStringToList(_tmpRaw)
            val _tmpInternalEthernet: Boolean?
            val _tmp_1: Int?
            if (_stmt.isNull(_columnIndexOfInternalEthernet)) {
                _tmp_1 = null
            } else {
                _tmp_1 = _stmt.getLong(_columnIndexOfInternalEthernet).toInt()
            }
            // The flag keeps three states: NULL stays null, 0 becomes false, and any other value
            // becomes true.
            _tmpInternalEthernet = _tmp_1?.let { it != 0 }
            val _tmpInternalVpn: Boolean?
            val _tmp_2: Int?
            if (_stmt.isNull(_columnIndexOfInternalVpn)) {
                _tmp_2 = null
            } else {
                _tmp_2 = _stmt.getLong(_columnIndexOfInternalVpn).toInt()
            }
            _tmpInternalVpn = _tmp_2?.let { it != 0 }
            val _tmpPrioritizeInternal: Boolean
            val _tmp_3: Int
            _tmp_3 = _stmt.getLong(_columnIndexOfPrioritizeInternal).toInt()
            _tmpPrioritizeInternal = _tmp_3 != 0
            val _tmpInternalAllowInsecureConnection: Boolean?
            val _tmp_4: Int?
            if (_stmt.isNull(_columnIndexOfInternalAllowInsecureConnection)) {
                _tmp_4 = null
            } else {
                _tmp_4 = _stmt.getLong(_columnIndexOfInternalAllowInsecureConnection).toInt()
            }
            _tmpInternalAllowInsecureConnection = _tmp_4?.let { it != 0 }
            val _tmpConnection: ServerConnectionInfo
            // Arguments are matched by position across twelve parameters, many sharing a type.
            // This call must follow ServerConnectionInfo's parameter order, or fields would be
            // silently swapped.
            _tmpConnection = ServerConnectionInfo(_tmpExternalUrl,_tmpInternalUrl,_tmpCloudUrl,_tmpWebhookId,_tmpSecret,_tmpCloudhookUrl,_tmpUseCloud,_tmpInternalSsids,_tmpInternalEthernet,_tmpInternalVpn,_tmpPrioritizeInternal,_tmpInternalAllowInsecureConnection)
            val _tmpSession: ServerSessionInfo
            val _tmpAccessToken: String?
            if (_stmt.isNull(_columnIndexOfAccessToken)) {
                _tmpAccessToken = null
            } else {
                _tmpAccessToken = _stmt.getText(_columnIndexOfAccessToken)
            }
            val _tmpRefreshToken: String?
            if (_stmt.isNull(_columnIndexOfRefreshToken)) {
                _tmpRefreshToken = null
            } else {
                _tmpRefreshToken = _stmt.getText(_columnIndexOfRefreshToken)
            }
            val _tmpTokenExpiration: Long?
            if (_stmt.isNull(_columnIndexOfTokenExpiration)) {
                _tmpTokenExpiration = null
            } else {
                // The expiration is kept as a full Long with no narrowing.
                _tmpTokenExpiration = _stmt.getLong(_columnIndexOfTokenExpiration)
            }
            val _tmpTokenType: String?
            if (_stmt.isNull(_columnIndexOfTokenType)) {
                _tmpTokenType = null
            } else {
                _tmpTokenType = _stmt.getText(_columnIndexOfTokenType)
            }
            val _tmpInstallId: String?
            if (_stmt.isNull(_columnIndexOfInstallId)) {
                _tmpInstallId = null
            } else {
                _tmpInstallId = _stmt.getText(_columnIndexOfInstallId)
            }
            // All five session fields may be null, so a row without tokens still produces a
            // session object.
            _tmpSession = ServerSessionInfo(_tmpAccessToken,_tmpRefreshToken,_tmpTokenExpiration,_tmpTokenType,_tmpInstallId)
            val _tmpUser: ServerUserInfo
            val _tmpId_1: String?
            if (_stmt.isNull(_columnIndexOfId_2)) {
                _tmpId_1 = null
            } else {
                _tmpId_1 = _stmt.getText(_columnIndexOfId_2)
            }
            val _tmpName: String?
            if (_stmt.isNull(_columnIndexOfName_1)) {
                _tmpName = null
            } else {
                _tmpName = _stmt.getText(_columnIndexOfName_1)
            }
            val _tmpIsOwner: Boolean?
            val _tmp_5: Int?
            if (_stmt.isNull(_columnIndexOfIsOwner)) {
                _tmp_5 = null
            } else {
                _tmp_5 = _stmt.getLong(_columnIndexOfIsOwner).toInt()
            }
            _tmpIsOwner = _tmp_5?.let { it != 0 }
            val _tmpIsAdmin: Boolean?
            val _tmp_6: Int?
            if (_stmt.isNull(_columnIndexOfIsAdmin)) {
                _tmp_6 = null
            } else {
                _tmp_6 = _stmt.getLong(_columnIndexOfIsAdmin).toInt()
            }
            _tmpIsAdmin = _tmp_6?.let { it != 0 }
            val _tmpPersonPicturePath: String?
            if (_stmt.isNull(_columnIndexOfPersonPicturePath)) {
                _tmpPersonPicturePath = null
            } else {
                _tmpPersonPicturePath = _stmt.getText(_columnIndexOfPersonPicturePath)
            }
            // A row without user data still yields a ServerUserInfo, with every field null.
            _tmpUser = ServerUserInfo(_tmpId_1,_tmpName,_tmpIsOwner,_tmpIsAdmin,_tmpPersonPicturePath)
            // The three nested parts must be built before this call because Server takes them as
            // constructor arguments.
            _result = Server(_tmpId,_tmpName_1,_tmpNameOverride,_tmpVersion,_tmpDeviceRegistryId,_tmpOrder,_tmpDeviceName,_tmpConnection,_tmpSession,_tmpUser)
        } else {
            // An empty result maps to null rather than throwing, so callers must handle a missing
            // server.
            _result = null
        }
        return _result
    } finally {
        // The statement is freed even when binding, a lookup or a conversion throws.
        _stmt.close()
    }
}
