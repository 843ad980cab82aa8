/*
 * Reads every row that a caller-supplied SQL query returns and turns each row into a Server. The
 * statement is prepared on the given connection, and the position of each expected column is
 * looked up by name once. Each step of the statement then yields one Server, built from three
 * nested parts: connection settings, session tokens and user details. The query must return every
 * named column, or the lookup throws before any row is read. A finally block closes the statement
 * whether mapping returns or throws.
 */
package io.homeassistant.companion.android.database.server

import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * This is an extension on ServerDao_Impl, so it can reach that object's
 * __internalSsidColumnTypeConverter for the SSID column. Servers come back in the order the query
 * yields rows. A query that matches nothing gives an empty list, not null.
 */
suspend fun ServerDao_Impl.getAllServers(_connection: SQLiteConnection, _sql: String): List<Server> {
  val _stmt: SQLiteStatement = _connection.prepare(_sql)
  try {
    // Positions are resolved by name once, before stepping, so the query may order its select list
    // freely. getColumnIndexOrThrow throws if a name is absent from the result, which stops the
    // call before the loop starts.
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "_name")
    val _columnIndexOfNameOverride: Int = getColumnIndexOrThrow(_stmt, "name_override")
    val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "_version")
    val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "device_registry_id")
    val _columnIndexOfListOrder: Int = getColumnIndexOrThrow(_stmt, "list_order")
    // The permanentId value is filled from the device_name column, not from a column named after
    // the field.
    val _columnIndexOfPermanentId: Int = getColumnIndexOrThrow(_stmt, "device_name")
    val _columnIndexOfExternalUrl: Int = getColumnIndexOrThrow(_stmt, "external_url")
    val _columnIndexOfInternalUrl: Int = getColumnIndexOrThrow(_stmt, "internal_url")
    val _columnIndexOfCloudUrl: Int = getColumnIndexOrThrow(_stmt, "cloud_url")
    val _columnIndexOfWebhookId: Int = getColumnIndexOrThrow(_stmt, "webhook_id")
    val _columnIndexOfSecret: Int = getColumnIndexOrThrow(_stmt, "secret")
    val _columnIndexOfCloudhookUrl: Int = getColumnIndexOrThrow(_stmt, "cloudhook_url")
    val _columnIndexOfUseCloud: Int = getColumnIndexOrThrow(_stmt, "use_cloud")
    val _columnIndexOfInternalSsids: Int = getColumnIndexOrThrow(_stmt, "internal_ssids")
    val _columnIndexOfInternalEthernet: Int = getColumnIndexOrThrow(_stmt, "internal_ethernet")
    val _columnIndexOfInternalVpn: Int = getColumnIndexOrThrow(_stmt, "internal_vpn")
    val _columnIndexOfPrioritizeInternal: Int = getColumnIndexOrThrow(_stmt, "prioritize_internal")
    val _columnIndexOfAllowInsecureConnection: Int = getColumnIndexOrThrow(_stmt, "allow_insecure_connection")
    val _columnIndexOfAccessToken: Int = getColumnIndexOrThrow(_stmt, "access_token")
    val _columnIndexOfRefreshToken: Int = getColumnIndexOrThrow(_stmt, "refresh_token")
    val _columnIndexOfTokenExpiration: Int = getColumnIndexOrThrow(_stmt, "token_expiration")
    val _columnIndexOfTokenType: Int = getColumnIndexOrThrow(_stmt, "token_type")
    val _columnIndexOfInstallId: Int = getColumnIndexOrThrow(_stmt, "install_id")
    val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
    val _columnIndexOfUserName: Int = getColumnIndexOrThrow(_stmt, "user_name")
    val _columnIndexOfUserIsOwner: Int = getColumnIndexOrThrow(_stmt, "user_is_owner")
    val _columnIndexOfUserIsAdmin: Int = getColumnIndexOrThrow(_stmt, "user_is_admin")
    val _columnIndexOfPersonPicturePath: Int = getColumnIndexOrThrow(_stmt, "user_person_picture_path")
    // Each call builds and returns a fresh list, which holds the rows in step order.
    val _result: MutableList<Server> = mutableListOf()
    // step() moves to the next row and returns false once rows run out, which ends the loop.
    while (_stmt.step()) {
      val _item: Server
      val _tmpId: Int
      // Integer columns are read as Long and narrowed with toInt(), which keeps only the low 32
      // bits. For example, a stored 4294967297 would become 1.
      _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
      val _tmpName: String
      // The name, external URL, list order, use-cloud, prioritize-internal and SSID columns are
      // read without an isNull check. The mapping therefore expects these columns to hold a value
      // in every row.
      _tmpName = _stmt.getText(_columnIndexOfName)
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
      val _tmpDeviceId: String?
      if (_stmt.isNull(_columnIndexOfDeviceId)) {
        _tmpDeviceId = null
      } else {
        _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
      }
      val _tmpListOrder: Int
      _tmpListOrder = _stmt.getLong(_columnIndexOfListOrder).toInt()
      val _tmpPermanentId: String?
      if (_stmt.isNull(_columnIndexOfPermanentId)) {
        _tmpPermanentId = null
      } else {
        _tmpPermanentId = _stmt.getText(_columnIndexOfPermanentId)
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
      // Booleans are stored as integers, and any nonzero value counts as true. So 1 and 2 both
      // give true, and 0 gives false.
      _tmpUseCloud = _tmp != 0
      val _tmpInternalSsids: List<String>
      val _tmp_1: String
      _tmp_1 = _stmt.getText(_columnIndexOfInternalSsids)
      // The SSID column holds a single text value. The converter turns that text into the list
      // kept on the connection info.
      _tmpInternalSsids = __internalSsidColumnTypeConverter.fromStringToList(_tmp_1)
      val _tmpInternalEthernet: Boolean?
      val _tmp_2: Int?
      if (_stmt.isNull(_columnIndexOfInternalEthernet)) {
        _tmp_2 = null
      } else {
        _tmp_2 = _stmt.getLong(_columnIndexOfInternalEthernet).toInt()
      }
      // For nullable flags, a NULL column stays null instead of becoming false. This keeps three
      // states: null, false (0) and true (nonzero).
      _tmpInternalEthernet = _tmp_2?.let { it != 0 }
      val _tmpInternalVpn: Boolean?
      val _tmp_3: Int?
      if (_stmt.isNull(_columnIndexOfInternalVpn)) {
        _tmp_3 = null
      } else {
        _tmp_3 = _stmt.getLong(_columnIndexOfInternalVpn).toInt()
      }
      _tmpInternalVpn = _tmp_3?.let { it != 0 }
      val _tmpPrioritizeInternal: Boolean
      val _tmp_4: Int
      _tmp_4 = _stmt.getLong(_columnIndexOfPrioritizeInternal).toInt()
      _tmpPrioritizeInternal = _tmp_4 != 0
      val _tmpAllowInsecureConnection: Boolean?
      val _tmp_5: Int?
      if (_stmt.isNull(_columnIndexOfAllowInsecureConnection)) {
        _tmp_5 = null
      } else {
        _tmp_5 = _stmt.getLong(_columnIndexOfAllowInsecureConnection).toInt()
      }
      _tmpAllowInsecureConnection = _tmp_5?.let { it != 0 }
      val _tmp_6: ServerConnectionInfo
      // These arguments are positional, so their order must match the ServerConnectionInfo
      // constructor. Swapping two values of the same type, such as the internal and cloud URLs,
      // would still compile but would put each value in the wrong field.
      _tmp_6 = ServerConnectionInfo(_tmpExternalUrl,_tmpInternalUrl,_tmpCloudUrl,_tmpWebhookId,_tmpSecret,_tmpCloudhookUrl,_tmpUseCloud,_tmpInternalSsids,_tmpInternalEthernet,_tmpInternalVpn,_tmpPrioritizeInternal,_tmpAllowInsecureConnection)
      val _tmp_7: ServerSessionInfo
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
        // The expiration keeps the full Long without toInt(), unlike the other integer columns, so
        // large values are not truncated.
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
      // This call is also positional: access token, refresh token, expiration, token type and
      // install ID, in that order.
      _tmp_7 = ServerSessionInfo(_tmpAccessToken,_tmpRefreshToken,_tmpTokenExpiration,_tmpTokenType,_tmpInstallId)
      val _tmp_8: ServerUserInfo
      val _tmpUserId: String?
      if (_stmt.isNull(_columnIndexOfUserId)) {
        _tmpUserId = null
      } else {
        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
      }
      val _tmpUserName: String?
      if (_stmt.isNull(_columnIndexOfUserName)) {
        _tmpUserName = null
      } else {
        _tmpUserName = _stmt.getText(_columnIndexOfUserName)
      }
      val _tmpIsOwner: Boolean?
      val _tmp_9: Int?
      if (_stmt.isNull(_columnIndexOfUserIsOwner)) {
        _tmp_9 = null
      } else {
        _tmp_9 = _stmt.getLong(_columnIndexOfUserIsOwner).toInt()
      }
      _tmpIsOwner = _tmp_9?.let { it != 0 }
      val _tmpIsAdmin: Boolean?
      val _tmp_10: Int?
      if (_stmt.isNull(_columnIndexOfUserIsAdmin)) {
        _tmp_10 = null
      } else {
        _tmp_10 = _stmt.getLong(_columnIndexOfUserIsAdmin).toInt()
      }
      _tmpIsAdmin = _tmp_10?.let { it != 0 }
      val _tmpPersonPicturePath: String?
      if (_stmt.isNull(_columnIndexOfPersonPicturePath)) {
        _tmpPersonPicturePath = null
      } else {
        _tmpPersonPicturePath = _stmt.getText(_columnIndexOfPersonPicturePath)
      }
      _tmp_8 = ServerUserInfo(_tmpUserId,_tmpUserName,_tmpIsOwner,_tmpIsAdmin,_tmpPersonPicturePath)
      // Named arguments bind each value to its Server parameter, so reordering them here is
      // harmless.
      _item = Server(id = _tmpId,_name = _tmpName,nameOverride = _tmpNameOverride,_version = _tmpVersion,deviceId = _tmpDeviceId,listOrder = _tmpListOrder,permanentId = _tmpPermanentId,connection = _tmp_6,session = _tmp_7,user = _tmp_8)
      _result.add(_item)
    }
    return _result
  } finally {
    // This runs after the result is computed or after any exception from lookup or mapping, so a
    // prepared statement is closed on every exit path.
    _stmt.close()
  }
}
