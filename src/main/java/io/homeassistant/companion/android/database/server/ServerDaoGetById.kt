/*
 * Reads at most one row from the given query, with the id bound to its first parameter, and
 * rebuilds a Server from the flat columns. Every column position is resolved by name before the
 * first step, so the query must return all of these columns. The columns are grouped into three
 * nested values, connection, session and user, which are then passed with the top-level fields to
 * the Server constructor. Nullable columns are checked with isNull before they are read, and
 * integer flags become Booleans by comparing them with zero. If there is no row, the result is
 * null; if there are several, only the first is read.
 */
package io.homeassistant.companion.android.database.server

import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

@Suppress("ktlint:standard:function-naming")
internal suspend fun ServerDao_Impl.getServerById(
    connection: SQLiteConnection,
    sql: String,
    id: Int,
): Server? {
    // The use block closes the statement on every exit path, including the return from inside the
    // block at the end.
    connection.prepare(sql).use { statement ->
        var argIndex = 1
        // Parameter positions start at 1, and bindLong needs the Int id widened to Long.
        statement.bindLong(argIndex, id.toLong())
        // Columns are looked up by name, so their order in the SELECT does not matter. A missing
        // column throws here, before any row is stepped.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(statement, "id")
        // The Server name comes from "_name", while the user's name comes from the separate
        // "user_name" column. These two columns must not be confused.
        val _columnIndexOfSessionName: Int = getColumnIndexOrThrow(statement, "_name")
        val _columnIndexOfNameOverride: Int = getColumnIndexOrThrow(statement, "name_override")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(statement, "_version")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(statement, "device_registry_id")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(statement, "list_order")
        val _columnIndexOfDeviceName: Int = getColumnIndexOrThrow(statement, "device_name")
        val _columnIndexOfExternalUrl: Int = getColumnIndexOrThrow(statement, "external_url")
        val _columnIndexOfInternalUrl: Int = getColumnIndexOrThrow(statement, "internal_url")
        val _columnIndexOfCloudUrl: Int = getColumnIndexOrThrow(statement, "cloud_url")
        val _columnIndexOfWebhookId: Int = getColumnIndexOrThrow(statement, "webhook_id")
        val _columnIndexOfSecret: Int = getColumnIndexOrThrow(statement, "secret")
        val _columnIndexOfCloudhookUrl: Int = getColumnIndexOrThrow(statement, "cloudhook_url")
        val _columnIndexOfUseCloud: Int = getColumnIndexOrThrow(statement, "use_cloud")
        val _columnIndexOfInternalSsids: Int = getColumnIndexOrThrow(statement, "internal_ssids")
        val _columnIndexOfInternalEthernet: Int = getColumnIndexOrThrow(statement, "internal_ethernet")
        val _columnIndexOfInternalVpn: Int = getColumnIndexOrThrow(statement, "internal_vpn")
        val _columnIndexOfPrioritizeInternal: Int = getColumnIndexOrThrow(statement, "prioritize_internal")
        val _columnIndexOfAllowInsecureConnection: Int = getColumnIndexOrThrow(statement, "allow_insecure_connection")
        val _columnIndexOfAccessToken: Int = getColumnIndexOrThrow(statement, "access_token")
        val _columnIndexOfRefreshToken: Int = getColumnIndexOrThrow(statement, "refresh_token")
        val _columnIndexOfTokenExpiration: Int = getColumnIndexOrThrow(statement, "token_expiration")
        val _columnIndexOfTokenType: Int = getColumnIndexOrThrow(statement, "token_type")
        val _columnIndexOfInstallId: Int = getColumnIndexOrThrow(statement, "install_id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(statement, "user_id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(statement, "user_name")
        val _columnIndexOfIsOwner: Int = getColumnIndexOrThrow(statement, "user_is_owner")
        val _columnIndexOfIsAdmin: Int = getColumnIndexOrThrow(statement, "user_is_admin")
        val _columnIndexOfPersonPictureUrl: Int = getColumnIndexOrThrow(statement, "user_person_picture_path")
        // _result is assigned exactly once, in one of the two branches. step() moves to the first
        // row and returns false when the query produced no rows.
        val _result: Server?
        if (statement.step()) {
          val _tmpId: Int
          // toInt keeps only the low 32 bits of the stored Long. A value outside the Int range
          // would come back as a different number.
          _tmpId = statement.getLong(_columnIndexOfId).toInt()
          val _tmpSessionName: String
          // Columns whose Kotlin type is non-null are read directly, without an isNull check.
          _tmpSessionName = statement.getText(_columnIndexOfSessionName)
          val _tmpNameOverride: String?
          if (statement.isNull(_columnIndexOfNameOverride)) {
            _tmpNameOverride = null
          } else {
            _tmpNameOverride = statement.getText(_columnIndexOfNameOverride)
          }
          val _tmpVersion: String?
          if (statement.isNull(_columnIndexOfVersion)) {
            _tmpVersion = null
          } else {
            _tmpVersion = statement.getText(_columnIndexOfVersion)
          }
          val _tmpDeviceId: String?
          if (statement.isNull(_columnIndexOfDeviceId)) {
            _tmpDeviceId = null
          } else {
            _tmpDeviceId = statement.getText(_columnIndexOfDeviceId)
          }
          val _tmpOrder: Int
          // list_order is narrowed from Long to Int in the same way as the id.
          _tmpOrder = statement.getLong(_columnIndexOfOrder).toInt()
          val _tmpDeviceName: String?
          if (statement.isNull(_columnIndexOfDeviceName)) {
            _tmpDeviceName = null
          } else {
            _tmpDeviceName = statement.getText(_columnIndexOfDeviceName)
          }
          val _tmpExternalUrl: String
          // external_url is the only non-null field passed to ServerConnectionInfo that is read as
          // text without a null check.
          _tmpExternalUrl = statement.getText(_columnIndexOfExternalUrl)
          val _tmpInternalUrl: String?
          if (statement.isNull(_columnIndexOfInternalUrl)) {
            _tmpInternalUrl = null
          } else {
            _tmpInternalUrl = statement.getText(_columnIndexOfInternalUrl)
          }
          val _tmpCloudUrl: String?
          if (statement.isNull(_columnIndexOfCloudUrl)) {
            _tmpCloudUrl = null
          } else {
            _tmpCloudUrl = statement.getText(_columnIndexOfCloudUrl)
          }
          val _tmpWebhookId: String?
          if (statement.isNull(_columnIndexOfWebhookId)) {
            _tmpWebhookId = null
          } else {
            _tmpWebhookId = statement.getText(_columnIndexOfWebhookId)
          }
          val _tmpSecret: String?
          if (statement.isNull(_columnIndexOfSecret)) {
            _tmpSecret = null
          } else {
            _tmpSecret = statement.getText(_columnIndexOfSecret)
          }
          val _tmpCloudhookUrl: String?
          if (statement.isNull(_columnIndexOfCloudhookUrl)) {
            _tmpCloudhookUrl = null
          } else {
            _tmpCloudhookUrl = statement.getText(_columnIndexOfCloudhookUrl)
          }
          val _tmpUseCloud: Boolean
          val _tmpUseCloudValue: Int
          // use_cloud is stored as an integer. Any non-zero value, such as 1 or 2, gives true, and
          // only 0 gives false.
          _tmpUseCloudValue = statement.getLong(_columnIndexOfUseCloud).toInt()
          _tmpUseCloud = _tmpUseCloudValue != 0
          val _tmpInternalSsids: List<String>
          // The raw text is handed to the DAO's column type converter, which produces the list.
          // This column is not checked for NULL first.
          _tmpInternalSsids = __internalSsidColumnTypeConverter.fromStringToList(
              statement.getText(_columnIndexOfInternalSsids)
          )
          val _tmpInternalEthernet: Boolean?
          val _tmpInternalEthernetValue: Int?
          if (statement.isNull(_columnIndexOfInternalEthernet)) {
            _tmpInternalEthernetValue = null
          } else {
            _tmpInternalEthernetValue = statement.getLong(_columnIndexOfInternalEthernet).toInt()
          }
          _tmpInternalEthernet = _tmpInternalEthernetValue?.let { it != 0 }
          val _tmpInternalVpn: Boolean?
          val _tmpInternalVpnValue: Int?
          if (statement.isNull(_columnIndexOfInternalVpn)) {
            _tmpInternalVpnValue = null
          } else {
            _tmpInternalVpnValue = statement.getLong(_columnIndexOfInternalVpn).toInt()
          }
          _tmpInternalVpn = _tmpInternalVpnValue?.let { it != 0 }
          val _tmpPrioritizeInternal: Boolean
          val _tmpPrioritizeInternalValue: Int
          // prioritize_internal is read as a non-null flag, so unlike the three-state flags nearby
          // it never becomes null.
          _tmpPrioritizeInternalValue = statement.getLong(_columnIndexOfPrioritizeInternal).toInt()
          _tmpPrioritizeInternal = _tmpPrioritizeInternalValue != 0
          val _tmpAllowInsecureConnection: Boolean?
          val _tmpAllowInsecureConnectionValue: Int?
          if (statement.isNull(_columnIndexOfAllowInsecureConnection)) {
            _tmpAllowInsecureConnectionValue = null
          } else {
            _tmpAllowInsecureConnectionValue = statement.getLong(_columnIndexOfAllowInsecureConnection).toInt()
          }
          _tmpAllowInsecureConnection = _tmpAllowInsecureConnectionValue?.let { it != 0 }
          val _tmpConnection: ServerConnectionInfo
          // The arguments are passed by position, so their order must match ServerConnectionInfo's
          // constructor. Swapping two parameters of the same type there would silently exchange
          // values, for example internalUrl and cloudUrl.
          _tmpConnection = ServerConnectionInfo(
              _tmpExternalUrl,
              _tmpInternalUrl,
              _tmpCloudUrl,
              _tmpWebhookId,
              _tmpSecret,
              _tmpCloudhookUrl,
              _tmpUseCloud,
              _tmpInternalSsids,
              _tmpInternalEthernet,
              _tmpInternalVpn,
              _tmpPrioritizeInternal,
              _tmpAllowInsecureConnection
          )
          val _tmpAccessToken: String?
          if (statement.isNull(_columnIndexOfAccessToken)) {
            _tmpAccessToken = null
          } else {
            _tmpAccessToken = statement.getText(_columnIndexOfAccessToken)
          }
          val _tmpRefreshToken: String?
          if (statement.isNull(_columnIndexOfRefreshToken)) {
            _tmpRefreshToken = null
          } else {
            _tmpRefreshToken = statement.getText(_columnIndexOfRefreshToken)
          }
          val _tmpTokenExpiration: Long?
          if (statement.isNull(_columnIndexOfTokenExpiration)) {
            _tmpTokenExpiration = null
          } else {
            // token_expiration is kept as a full Long, with no narrowing to Int.
            _tmpTokenExpiration = statement.getLong(_columnIndexOfTokenExpiration)
          }
          val _tmpTokenType: String?
          if (statement.isNull(_columnIndexOfTokenType)) {
            _tmpTokenType = null
          } else {
            _tmpTokenType = statement.getText(_columnIndexOfTokenType)
          }
          val _tmpInstallId: String?
          if (statement.isNull(_columnIndexOfInstallId)) {
            _tmpInstallId = null
          } else {
            _tmpInstallId = statement.getText(_columnIndexOfInstallId)
          }
          val _tmpSession: ServerSessionInfo
          // The session group is built only from token and install columns, again passed by
          // position.
          _tmpSession = ServerSessionInfo(
              _tmpAccessToken,
              _tmpRefreshToken,
              _tmpTokenExpiration,
              _tmpTokenType,
              _tmpInstallId
          )
          val _tmpUserId: String?
          if (statement.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = statement.getText(_columnIndexOfUserId)
          }
          val _tmpName: String?
          if (statement.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = statement.getText(_columnIndexOfName)
          }
          val _tmpIsOwner: Boolean?
          val _tmpIsOwnerValue: Int?
          if (statement.isNull(_columnIndexOfIsOwner)) {
            _tmpIsOwnerValue = null
          } else {
            _tmpIsOwnerValue = statement.getLong(_columnIndexOfIsOwner).toInt()
          }
          _tmpIsOwner = _tmpIsOwnerValue?.let { it != 0 }
          val _tmpIsAdmin: Boolean?
          val _tmpIsAdminValue: Int?
          if (statement.isNull(_columnIndexOfIsAdmin)) {
            _tmpIsAdminValue = null
          } else {
            _tmpIsAdminValue = statement.getLong(_columnIndexOfIsAdmin).toInt()
          }
          _tmpIsAdmin = _tmpIsAdminValue?.let { it != 0 }
          val _tmpPersonPictureUrl: String?
          if (statement.isNull(_columnIndexOfPersonPictureUrl)) {
            _tmpPersonPictureUrl = null
          } else {
            _tmpPersonPictureUrl = statement.getText(_columnIndexOfPersonPictureUrl)
          }
          val _tmpUser: ServerUserInfo
          // ServerUserInfo receives its five values by position, in the order they were read.
          _tmpUser = ServerUserInfo(_tmpUserId, _tmpName, _tmpIsOwner, _tmpIsAdmin,
              _tmpPersonPictureUrl)
          // The top-level fields and the three groups are passed by position. Both the name and
          // the device fields include several String? parameters, so the order must track the
          // Server constructor.
          _result = Server(_tmpId, _tmpSessionName, _tmpNameOverride, _tmpVersion, _tmpDeviceId,
              _tmpOrder, _tmpDeviceName, _tmpConnection, _tmpSession, _tmpUser)
        } else {
          // With no matching row, the caller receives null rather than an exception.
          _result = null
        }
        // Returning from inside use still closes the statement before the value reaches the
        // caller.
        return _result
    }
}
