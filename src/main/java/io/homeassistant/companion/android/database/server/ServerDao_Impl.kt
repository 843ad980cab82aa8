/*
 * Maps Server entities to and from rows of the servers table in a Room database, implementing
 * ServerDao. Writes use two statement adapters built once in init: an insert-or-replace and an
 * update keyed by id. Both bind the same 29 values in column order and flatten the nested
 * connection, session and user parts into plain columns. Reads run SELECT statements, find each
 * column's position by name, and rebuild the nested parts and then the Server from each row.
 * Suspending calls get a connection from performSuspending, and the two Flow methods re-run their
 * query whenever the servers table changes.
 */
package io.homeassistant.companion.android.database.server

import androidx.room3.EntityDeleteOrUpdateAdapter
import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("ktlint:standard:max-line-length")
public class ServerDao_Impl(
    __db: RoomDatabase,
) : ServerDao {
    /**
     * Every query and write reaches the database through this reference. It is passed to
     * performSuspending or createFlow, which supply the connection each block runs on.
     */
    private val __db: RoomDatabase

    /**
     * Holds the INSERT OR REPLACE text and its binder. add is its only user here, and each call
     * writes all 29 columns of one Server.
     */
    private val __insertAdapterOfServer: EntityInsertAdapter<Server>

    /**
     * Used by both update overloads. It binds 30 parameters: the 29 column values, then the id
     * again for the WHERE clause.
     */
    private val __updateAdapterOfServer: EntityDeleteOrUpdateAdapter<Server>

    /**
     * One instance serves the adapters and every reader: fromListToString when binding position 15
     * and fromStringToList when reading internal_ssids. A stored list comes back equal only if
     * these two methods undo each other.
     */
    private val __internalSsidColumnTypeConverter: InternalSsidColumnTypeConverter =
        InternalSsidColumnTypeConverter()

    /**
     * Only sets the three fields and does not touch the database. The adapters hold SQL text and
     * binding logic, and nothing is prepared until a write method hands them a connection.
     */
    init {
        // The constructor parameter shares the field's name, so this. is needed to tell the field
        // apart from the parameter.
        this.__db = __db
        // The insert adapter: createQuery supplies the statement, and bind fills its 29
        // placeholders for one entity.
        this.__insertAdapterOfServer = object : EntityInsertAdapter<Server>() {
            // OR REPLACE makes an insert whose id already exists delete that row and write the new
            // one instead of failing. nullif(?, 0) turns a bound id of 0 into NULL. For example,
            // id 0 is stored as NULL, which for an integer primary key lets SQLite pick the next
            // rowid. Id 4 is written as 4 and replaces any existing row 4.
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `servers` (`id`,`_name`,`name_override`,`_version`,`device_registry_id`,`list_order`,`device_name`,`external_url`,`internal_url`,`cloud_url`,`webhook_id`,`secret`,`cloudhook_url`,`use_cloud`,`internal_ssids`,`internal_ethernet`,`internal_vpn`,`prioritize_internal`,`allow_insecure_connection`,`access_token`,`refresh_token`,`token_expiration`,`token_type`,`install_id`,`user_id`,`user_name`,`user_is_owner`,`user_is_admin`,`user_person_picture_path`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Binds one value per placeholder, positions 1 to 29, in exactly the column order of
            // the statement above. Adding, removing or reordering a column means changing both the
            // SQL and these indices, or values land in the wrong columns.
            protected override fun bind(statement: SQLiteStatement, entity: Server) {
                // Bound as a plain Long. The nullif in the SQL, not this code, decides that 0
                // means the database should pick the key.
                val _tmpid: Int = entity.id
                statement.bindLong(1, _tmpid.toLong())
                // _name is non-null, so it is bound as text with no NULL branch. The readers take
                // it back with getText and no isNull check.
                statement.bindText(2, entity._name)
                val _tmpNameOverride: String? = entity.nameOverride
                // Nullable text follows one pattern throughout: a null field binds SQL NULL and
                // anything else binds its text.
                if (_tmpNameOverride == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpNameOverride)
                }
                // _version may be absent, and then it is stored as NULL at position 4.
                val _tmpVersion: String? = entity._version
                if (_tmpVersion == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpVersion)
                }
                // deviceRegistryId is optional in the same way and fills position 5.
                val _tmpDeviceRegistryId: String? = entity.deviceRegistryId
                if (_tmpDeviceRegistryId == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpDeviceRegistryId)
                }
                // list_order is a non-null Int widened to Long. getAll and getAllFlow sort by this
                // column.
                val _tmpListOrder: Int = entity.listOrder
                statement.bindLong(6, _tmpListOrder.toLong())
                // deviceName fills position 7, the last top-level column before the nested parts
                // begin.
                val _tmpDeviceName: String? = entity.deviceName
                if (_tmpDeviceName == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, _tmpDeviceName)
                }
                // The nested connection part is flattened into positions 8 to 19. Each of its
                // fields gets its own column, and only the SSID list passes through a converter.
                val _tmpconnection: ServerConnectionInfo = entity.connection
                // externalUrl has no null branch, so every connection part carries one. The
                // readers also take it with getText directly.
                statement.bindText(8, _tmpconnection.externalUrl)
                val _tmpInternalUrl: String? = _tmpconnection.internalUrl
                if (_tmpInternalUrl == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmpInternalUrl)
                }
                val _tmpCloudUrl: String? = _tmpconnection.cloudUrl
                if (_tmpCloudUrl == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, _tmpCloudUrl)
                }
                val _tmpWebhookId: String? = _tmpconnection.webhookId
                if (_tmpWebhookId == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, _tmpWebhookId)
                }
                // secret and the webhook and cloud fields around it are all nullable text, bound
                // at positions 10 to 13.
                val _tmpSecret: String? = _tmpconnection.secret
                if (_tmpSecret == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, _tmpSecret)
                }
                val _tmpCloudhookUrl: String? = _tmpconnection.cloudhookUrl
                if (_tmpCloudhookUrl == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, _tmpCloudhookUrl)
                }
                // Non-null Booleans are stored as integers: true binds 1 and false binds 0.
                val _tmp: Int = if (_tmpconnection.useCloud) 1 else 0
                statement.bindLong(14, _tmp.toLong())
                // The shared converter turns the SSID list into one text value. It is bound
                // without a NULL branch, so position 15 always receives whatever fromListToString
                // returns.
                statement.bindText(
                    15,
                    __internalSsidColumnTypeConverter.fromListToString(_tmpconnection.internalSsids),
                )
                val _tmpInternalEthernet: Boolean? = _tmpconnection.internalEthernet
                // Nullable Booleans keep three states. let maps true to 1 and false to 0, and a
                // null field skips let and stays null, which then binds SQL NULL. For example,
                // internalEthernet = false writes 0, while internalEthernet = null writes NULL.
                val _tmp_1: Int? = _tmpInternalEthernet?.let { if (it) 1 else 0 }
                if (_tmp_1 == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindLong(16, _tmp_1.toLong())
                }
                // internalVpn uses the same three-state mapping at position 17.
                val _tmpInternalVpn: Boolean? = _tmpconnection.internalVpn
                val _tmp_2: Int? = _tmpInternalVpn?.let { if (it) 1 else 0 }
                if (_tmp_2 == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindLong(17, _tmp_2.toLong())
                }
                // prioritizeInternal is non-null, so it is always 1 or 0, unlike the nullable
                // flags on either side of it.
                val _tmp_3: Int = if (_tmpconnection.prioritizeInternal) 1 else 0
                statement.bindLong(18, _tmp_3.toLong())
                // allowInsecureConnection is nullable, so position 19 can hold 1, 0 or NULL.
                val _tmpAllowInsecureConnection: Boolean? = _tmpconnection.allowInsecureConnection
                val _tmp_4: Int? = _tmpAllowInsecureConnection?.let { if (it) 1 else 0 }
                if (_tmp_4 == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindLong(19, _tmp_4.toLong())
                }
                // The session part fills positions 20 to 24. All five of its fields are nullable,
                // so a session whose fields are all null writes five NULLs.
                val _tmpsession: ServerSessionInfo = entity.session
                val _tmpAccessToken: String? = _tmpsession.accessToken
                if (_tmpAccessToken == null) {
                    statement.bindNull(20)
                } else {
                    statement.bindText(20, _tmpAccessToken)
                }
                val _tmpRefreshToken: String? = _tmpsession.refreshToken
                if (_tmpRefreshToken == null) {
                    statement.bindNull(21)
                } else {
                    statement.bindText(21, _tmpRefreshToken)
                }
                // tokenExpiration is already a Long, so it is bound as it is, with no conversion
                // or narrowing.
                val _tmpTokenExpiration: Long? = _tmpsession.tokenExpiration
                if (_tmpTokenExpiration == null) {
                    statement.bindNull(22)
                } else {
                    statement.bindLong(22, _tmpTokenExpiration)
                }
                val _tmpTokenType: String? = _tmpsession.tokenType
                if (_tmpTokenType == null) {
                    statement.bindNull(23)
                } else {
                    statement.bindText(23, _tmpTokenType)
                }
                // installId closes the session block at position 24.
                val _tmpInstallId: String? = _tmpsession.installId
                if (_tmpInstallId == null) {
                    statement.bindNull(24)
                } else {
                    statement.bindText(24, _tmpInstallId)
                }
                // The user part fills the last five positions, 25 to 29. Its id is text stored in
                // user_id and is separate from the Server's integer id at position 1.
                val _tmpuser: ServerUserInfo = entity.user
                val _tmpId: String? = _tmpuser.id
                if (_tmpId == null) {
                    statement.bindNull(25)
                } else {
                    statement.bindText(25, _tmpId)
                }
                val _tmpName: String? = _tmpuser.name
                if (_tmpName == null) {
                    statement.bindNull(26)
                } else {
                    statement.bindText(26, _tmpName)
                }
                // isOwner and isAdmin use the same three-state mapping as the connection flags, so
                // a null here reads back as null, not false.
                val _tmpIsOwner: Boolean? = _tmpuser.isOwner
                val _tmp_5: Int? = _tmpIsOwner?.let { if (it) 1 else 0 }
                if (_tmp_5 == null) {
                    statement.bindNull(27)
                } else {
                    statement.bindLong(27, _tmp_5.toLong())
                }
                val _tmpIsAdmin: Boolean? = _tmpuser.isAdmin
                val _tmp_6: Int? = _tmpIsAdmin?.let { if (it) 1 else 0 }
                if (_tmp_6 == null) {
                    statement.bindNull(28)
                } else {
                    statement.bindLong(28, _tmp_6.toLong())
                }
                // picturePath binds to user_person_picture_path, the final placeholder of the
                // insert.
                val _tmpPicturePath: String? = _tmpuser.picturePath
                if (_tmpPicturePath == null) {
                    statement.bindNull(29)
                } else {
                    statement.bindText(29, _tmpPicturePath)
                }
            }
        }
        // The update adapter: the same column bindings as the insert adapter plus the key for the
        // WHERE clause. Both update overloads use it.
        this.__updateAdapterOfServer = object : EntityDeleteOrUpdateAdapter<Server>() {
            // UPDATE OR ABORT rewrites every column of the row whose id matches the last
            // parameter, and a constraint violation aborts the statement. If no row has that id,
            // nothing changes and no error is raised.
            protected override fun createQuery(): String =
                "UPDATE OR ABORT `servers` SET `id` = ?,`_name` = ?,`name_override` = ?,`_version` = ?,`device_registry_id` = ?,`list_order` = ?,`device_name` = ?,`external_url` = ?,`internal_url` = ?,`cloud_url` = ?,`webhook_id` = ?,`secret` = ?,`cloudhook_url` = ?,`use_cloud` = ?,`internal_ssids` = ?,`internal_ethernet` = ?,`internal_vpn` = ?,`prioritize_internal` = ?,`allow_insecure_connection` = ?,`access_token` = ?,`refresh_token` = ?,`token_expiration` = ?,`token_type` = ?,`install_id` = ?,`user_id` = ?,`user_name` = ?,`user_is_owner` = ?,`user_is_admin` = ?,`user_person_picture_path` = ? WHERE `id` = ?"

            // Positions 1 to 29 are bound exactly as in the insert adapter. The two bind methods
            // must stay in step with each other and with both column lists, or an update would put
            // values in different columns than an insert.
            protected override fun bind(statement: SQLiteStatement, entity: Server) {
                val _tmpid: Int = entity.id
                // Unlike the insert, there is no nullif here, so an id of 0 is written and matched
                // as 0.
                statement.bindLong(1, _tmpid.toLong())
                statement.bindText(2, entity._name)
                val _tmpNameOverride: String? = entity.nameOverride
                if (_tmpNameOverride == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpNameOverride)
                }
                val _tmpVersion: String? = entity._version
                if (_tmpVersion == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpVersion)
                }
                val _tmpDeviceRegistryId: String? = entity.deviceRegistryId
                if (_tmpDeviceRegistryId == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpDeviceRegistryId)
                }
                // list_order is rewritten on every update, so changing a server's position in the
                // list is an ordinary update of this field.
                val _tmpListOrder: Int = entity.listOrder
                statement.bindLong(6, _tmpListOrder.toLong())
                val _tmpDeviceName: String? = entity.deviceName
                if (_tmpDeviceName == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, _tmpDeviceName)
                }
                val _tmpconnection: ServerConnectionInfo = entity.connection
                // As on insert, externalUrl is bound with no NULL branch.
                statement.bindText(8, _tmpconnection.externalUrl)
                val _tmpInternalUrl: String? = _tmpconnection.internalUrl
                if (_tmpInternalUrl == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmpInternalUrl)
                }
                val _tmpCloudUrl: String? = _tmpconnection.cloudUrl
                if (_tmpCloudUrl == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, _tmpCloudUrl)
                }
                val _tmpWebhookId: String? = _tmpconnection.webhookId
                if (_tmpWebhookId == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, _tmpWebhookId)
                }
                val _tmpSecret: String? = _tmpconnection.secret
                if (_tmpSecret == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, _tmpSecret)
                }
                val _tmpCloudhookUrl: String? = _tmpconnection.cloudhookUrl
                if (_tmpCloudhookUrl == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, _tmpCloudhookUrl)
                }
                // The same 1/0 encoding as the insert path, so rows written either way decode
                // alike.
                val _tmp: Int = if (_tmpconnection.useCloud) 1 else 0
                statement.bindLong(14, _tmp.toLong())
                // Uses the same converter instance as the insert path, so an updated row stores
                // the SSID list in the same text form as a new one.
                statement.bindText(
                    15,
                    __internalSsidColumnTypeConverter.fromListToString(_tmpconnection.internalSsids),
                )
                val _tmpInternalEthernet: Boolean? = _tmpconnection.internalEthernet
                val _tmp_1: Int? = _tmpInternalEthernet?.let { if (it) 1 else 0 }
                if (_tmp_1 == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindLong(16, _tmp_1.toLong())
                }
                val _tmpInternalVpn: Boolean? = _tmpconnection.internalVpn
                val _tmp_2: Int? = _tmpInternalVpn?.let { if (it) 1 else 0 }
                if (_tmp_2 == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindLong(17, _tmp_2.toLong())
                }
                // prioritizeInternal again always binds 1 or 0 at position 18.
                val _tmp_3: Int = if (_tmpconnection.prioritizeInternal) 1 else 0
                statement.bindLong(18, _tmp_3.toLong())
                val _tmpAllowInsecureConnection: Boolean? = _tmpconnection.allowInsecureConnection
                val _tmp_4: Int? = _tmpAllowInsecureConnection?.let { if (it) 1 else 0 }
                if (_tmp_4 == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindLong(19, _tmp_4.toLong())
                }
                val _tmpsession: ServerSessionInfo = entity.session
                val _tmpAccessToken: String? = _tmpsession.accessToken
                if (_tmpAccessToken == null) {
                    statement.bindNull(20)
                } else {
                    statement.bindText(20, _tmpAccessToken)
                }
                val _tmpRefreshToken: String? = _tmpsession.refreshToken
                if (_tmpRefreshToken == null) {
                    statement.bindNull(21)
                } else {
                    statement.bindText(21, _tmpRefreshToken)
                }
                // The expiration Long is written unchanged, or as NULL when the session has none.
                val _tmpTokenExpiration: Long? = _tmpsession.tokenExpiration
                if (_tmpTokenExpiration == null) {
                    statement.bindNull(22)
                } else {
                    statement.bindLong(22, _tmpTokenExpiration)
                }
                val _tmpTokenType: String? = _tmpsession.tokenType
                if (_tmpTokenType == null) {
                    statement.bindNull(23)
                } else {
                    statement.bindText(23, _tmpTokenType)
                }
                val _tmpInstallId: String? = _tmpsession.installId
                if (_tmpInstallId == null) {
                    statement.bindNull(24)
                } else {
                    statement.bindText(24, _tmpInstallId)
                }
                val _tmpuser: ServerUserInfo = entity.user
                val _tmpId: String? = _tmpuser.id
                if (_tmpId == null) {
                    statement.bindNull(25)
                } else {
                    statement.bindText(25, _tmpId)
                }
                val _tmpName: String? = _tmpuser.name
                if (_tmpName == null) {
                    statement.bindNull(26)
                } else {
                    statement.bindText(26, _tmpName)
                }
                // The owner and admin flags keep their null state through an update as well.
                val _tmpIsOwner: Boolean? = _tmpuser.isOwner
                val _tmp_5: Int? = _tmpIsOwner?.let { if (it) 1 else 0 }
                if (_tmp_5 == null) {
                    statement.bindNull(27)
                } else {
                    statement.bindLong(27, _tmp_5.toLong())
                }
                val _tmpIsAdmin: Boolean? = _tmpuser.isAdmin
                val _tmp_6: Int? = _tmpIsAdmin?.let { if (it) 1 else 0 }
                if (_tmp_6 == null) {
                    statement.bindNull(28)
                } else {
                    statement.bindLong(28, _tmp_6.toLong())
                }
                val _tmpPicturePath: String? = _tmpuser.picturePath
                if (_tmpPicturePath == null) {
                    statement.bindNull(29)
                } else {
                    statement.bindText(29, _tmpPicturePath)
                }
                // Position 30 fills the WHERE clause with the entity's own id. Column 1 is set to
                // that same value, so an update never moves a row to a new key. For example,
                // updating a Server with id 3 rewrites row 3 only.
                val _tmpid_1: Int = entity.id
                statement.bindLong(30, _tmpid_1.toLong())
            }
        }
    }

    /**
     * Runs the insert on a writable connection inside a transaction. It returns the row id SQLite
     * reports for the inserted row, which for an integer primary key is how a caller learns the
     * key of a Server added with id 0.
     */
    public override suspend fun add(server: Server): Long = performSuspending(__db, false, true) { _connection ->
        val _result: Long = __insertAdapterOfServer.insertAndReturnId(_connection, server)
        // The id from insertAndReturnId is the block's value and so the method's result.
        _result
    }

    /**
     * Writes one Server over the row with the same id, inside a transaction. handle produces an
     * affected-row count, but this method returns Unit, so callers get no count back.
     */
    public override suspend fun update(server: Server): Unit = performSuspending(__db, false, true) { _connection ->
        __updateAdapterOfServer.handle(_connection, server)
    }

    /**
     * Applies the update to each Server in the list within one transaction, so if one aborts the
     * whole batch is rolled back. An empty list changes nothing.
     */
    public override suspend fun update(servers: List<Server>): Unit = performSuspending(__db, false, true) { _connection ->
        __updateAdapterOfServer.handleMultiple(_connection, servers)
    }

    /**
     * Looks up one Server by its integer key and returns null when no row has that id.
     */
    public override suspend fun `get`(id: Int): Server? {
        val _sql: String = "SELECT * FROM servers WHERE id = ?"
        // The flags ask for a read-only connection without a transaction. The block's value, a
        // Server or null, is what the suspending call returns.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            // The prepared statement is closed in finally, so it is released even if a column
            // lookup or mapping step throws.
            try {
                _stmt.bindLong(1, id.toLong())
                // Each column's position is found by name in the SELECT * result, once, before
                // stepping. getColumnIndexOrThrow throws if the result lacks a name, so a table
                // missing any of the 29 columns fails here instead of yielding a partial Server.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "_name")
                val _columnIndexOfNameOverride: Int = getColumnIndexOrThrow(_stmt, "name_override")
                val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "_version")
                val _columnIndexOfDeviceRegistryId: Int = getColumnIndexOrThrow(_stmt, "device_registry_id")
                val _columnIndexOfListOrder: Int = getColumnIndexOrThrow(_stmt, "list_order")
                val _columnIndexOfDeviceName: Int = getColumnIndexOrThrow(_stmt, "device_name")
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
                val _columnIndexOfUserPersonPicturePath: Int = getColumnIndexOrThrow(_stmt, "user_person_picture_path")
                // Declared without a value; exactly one of the two branches below assigns it.
                val _result: Server?
                if (_stmt.step()) {
                    // The integer id comes back as a Long and is narrowed to the entity's Int.
                    val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmp_name: String = _stmt.getText(_columnIndexOfName)
                    // Nullable columns are checked with isNull before reading, so a stored NULL
                    // becomes null instead of being read through getText.
                    val _tmpNameOverride: String? = if (_stmt.isNull(_columnIndexOfNameOverride)) null else _stmt.getText(_columnIndexOfNameOverride)
                    val _tmp_version: String? = if (_stmt.isNull(_columnIndexOfVersion)) null else _stmt.getText(_columnIndexOfVersion)
                    val _tmpDeviceRegistryId: String? = if (_stmt.isNull(_columnIndexOfDeviceRegistryId)) null else _stmt.getText(_columnIndexOfDeviceRegistryId)
                    // list_order is read without an isNull check, matching its non-null bind.
                    val _tmpListOrder: Int = _stmt.getLong(_columnIndexOfListOrder).toInt()
                    val _tmpDeviceName: String? = if (_stmt.isNull(_columnIndexOfDeviceName)) null else _stmt.getText(_columnIndexOfDeviceName)
                    // external_url is also read without an isNull check, matching the non-null
                    // bind on the write side.
                    val _tmpExternalUrl: String = _stmt.getText(_columnIndexOfExternalUrl)
                    val _tmpInternalUrl: String? = if (_stmt.isNull(_columnIndexOfInternalUrl)) null else _stmt.getText(_columnIndexOfInternalUrl)
                    val _tmpCloudUrl: String? = if (_stmt.isNull(_columnIndexOfCloudUrl)) null else _stmt.getText(_columnIndexOfCloudUrl)
                    val _tmpWebhookId: String? = if (_stmt.isNull(_columnIndexOfWebhookId)) null else _stmt.getText(_columnIndexOfWebhookId)
                    val _tmpSecret: String? = if (_stmt.isNull(_columnIndexOfSecret)) null else _stmt.getText(_columnIndexOfSecret)
                    val _tmpCloudhookUrl: String? = if (_stmt.isNull(_columnIndexOfCloudhookUrl)) null else _stmt.getText(_columnIndexOfCloudhookUrl)
                    // Any non-zero integer decodes as true. The writers only store 1 or 0, so a
                    // stored 1 gives true and 0 gives false.
                    val _tmpUseCloud: Boolean = _stmt.getLong(_columnIndexOfUseCloud).toInt() != 0
                    // The stored text goes back through the shared converter. There is no isNull
                    // check, since the writers always bind text for this column.
                    val _tmpInternalSsids = __internalSsidColumnTypeConverter.fromStringToList(_stmt.getText(_columnIndexOfInternalSsids))
                    // A three-state decode that mirrors the writers: NULL gives null, 0 gives
                    // false and 1 gives true.
                    val _tmpInternalEthernet: Boolean? = if (_stmt.isNull(_columnIndexOfInternalEthernet)) null else _stmt.getLong(_columnIndexOfInternalEthernet).toInt() != 0
                    val _tmpInternalVpn: Boolean? = if (_stmt.isNull(_columnIndexOfInternalVpn)) null else _stmt.getLong(_columnIndexOfInternalVpn).toInt() != 0
                    val _tmpPrioritizeInternal: Boolean = _stmt.getLong(_columnIndexOfPrioritizeInternal).toInt() != 0
                    val _tmpAllowInsecureConnection: Boolean? = if (_stmt.isNull(_columnIndexOfAllowInsecureConnection)) null else _stmt.getLong(_columnIndexOfAllowInsecureConnection).toInt() != 0
                    // Rebuilds the nested connection part from positions 8 to 19, the reverse of
                    // the flattening in the adapters.
                    val _tmpConnection = ServerConnectionInfo(
                        externalUrl = _tmpExternalUrl,
                        internalUrl = _tmpInternalUrl,
                        cloudUrl = _tmpCloudUrl,
                        webhookId = _tmpWebhookId,
                        secret = _tmpSecret,
                        cloudhookUrl = _tmpCloudhookUrl,
                        useCloud = _tmpUseCloud,
                        internalSsids = _tmpInternalSsids,
                        internalEthernet = _tmpInternalEthernet,
                        internalVpn = _tmpInternalVpn,
                        prioritizeInternal = _tmpPrioritizeInternal,
                        allowInsecureConnection = _tmpAllowInsecureConnection,
                    )
                    // The session fields are read next, each guarded by isNull, because any of
                    // them may be stored as NULL.
                    val _tmpAccessToken: String? = if (_stmt.isNull(_columnIndexOfAccessToken)) null else _stmt.getText(_columnIndexOfAccessToken)
                    val _tmpRefreshToken: String? = if (_stmt.isNull(_columnIndexOfRefreshToken)) null else _stmt.getText(_columnIndexOfRefreshToken)
                    // Read as a full Long with no narrowing, so the expiration value round-trips
                    // exactly.
                    val _tmpTokenExpiration: Long? = if (_stmt.isNull(_columnIndexOfTokenExpiration)) null else _stmt.getLong(_columnIndexOfTokenExpiration)
                    val _tmpTokenType: String? = if (_stmt.isNull(_columnIndexOfTokenType)) null else _stmt.getText(_columnIndexOfTokenType)
                    val _tmpInstallId: String? = if (_stmt.isNull(_columnIndexOfInstallId)) null else _stmt.getText(_columnIndexOfInstallId)
                    // The session part comes from columns 20 to 24, and every field may be null.
                    val _tmpSession = ServerSessionInfo(
                        accessToken = _tmpAccessToken,
                        refreshToken = _tmpRefreshToken,
                        tokenExpiration = _tmpTokenExpiration,
                        tokenType = _tmpTokenType,
                        installId = _tmpInstallId,
                    )
                    // user_id is text, read separately from the integer id used as the row key.
                    val _tmpUserId: String? = if (_stmt.isNull(_columnIndexOfUserId)) null else _stmt.getText(_columnIndexOfUserId)
                    val _tmpUserName: String? = if (_stmt.isNull(_columnIndexOfUserName)) null else _stmt.getText(_columnIndexOfUserName)
                    val _tmpUserIsOwner: Boolean? = if (_stmt.isNull(_columnIndexOfUserIsOwner)) null else _stmt.getLong(_columnIndexOfUserIsOwner).toInt() != 0
                    val _tmpUserIsAdmin: Boolean? = if (_stmt.isNull(_columnIndexOfUserIsAdmin)) null else _stmt.getLong(_columnIndexOfUserIsAdmin).toInt() != 0
                    val _tmpUserPicturePath: String? = if (_stmt.isNull(_columnIndexOfUserPersonPicturePath)) null else _stmt.getText(_columnIndexOfUserPersonPicturePath)
                    // The user part comes from columns 25 to 29; user_person_picture_path feeds
                    // picturePath.
                    val _tmpUser = ServerUserInfo(
                        id = _tmpUserId,
                        name = _tmpUserName,
                        isOwner = _tmpUserIsOwner,
                        isAdmin = _tmpUserIsAdmin,
                        picturePath = _tmpUserPicturePath,
                    )
                    // All three nested parts are built before the Server, which takes them along
                    // with the top-level columns.
                    _result = Server(
                        id = _tmpId,
                        _name = _tmp_name,
                        nameOverride = _tmpNameOverride,
                        _version = _tmp_version,
                        deviceRegistryId = _tmpDeviceRegistryId,
                        listOrder = _tmpListOrder,
                        deviceName = _tmpDeviceName,
                        connection = _tmpConnection,
                        session = _tmpSession,
                        user = _tmpUser,
                    )
                } else {
                    // No matching row gives null rather than an exception.
                    _result = null
                }
                // The block's value, handed back through performSuspending before finally closes
                // the statement.
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Finds a Server by webhook_id instead of id, using the same row mapping as get(id). If
     * several rows share the webhook id, only the first one SQLite returns is mapped, and no ORDER
     * BY fixes which one that is.
     */
    public override suspend fun `get`(webhookId: String): Server? {
        val _sql: String = "SELECT * FROM servers WHERE webhook_id = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Bound as text and compared with =, so only an exact string match finds a row.
                _stmt.bindText(1, webhookId)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "_name")
                val _columnIndexOfNameOverride: Int = getColumnIndexOrThrow(_stmt, "name_override")
                val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "_version")
                val _columnIndexOfDeviceRegistryId: Int = getColumnIndexOrThrow(_stmt, "device_registry_id")
                val _columnIndexOfListOrder: Int = getColumnIndexOrThrow(_stmt, "list_order")
                val _columnIndexOfDeviceName: Int = getColumnIndexOrThrow(_stmt, "device_name")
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
                val _columnIndexOfUserPersonPicturePath: Int = getColumnIndexOrThrow(_stmt, "user_person_picture_path")
                val _result: Server?
                if (_stmt.step()) {
                    // From here the mapping is field for field the same as in get(id), so a change
                    // to one mapping must be made in every reader.
                    val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmp_name: String = _stmt.getText(_columnIndexOfName)
                    val _tmpNameOverride: String? = if (_stmt.isNull(_columnIndexOfNameOverride)) null else _stmt.getText(_columnIndexOfNameOverride)
                    val _tmp_version: String? = if (_stmt.isNull(_columnIndexOfVersion)) null else _stmt.getText(_columnIndexOfVersion)
                    val _tmpDeviceRegistryId: String? = if (_stmt.isNull(_columnIndexOfDeviceRegistryId)) null else _stmt.getText(_columnIndexOfDeviceRegistryId)
                    val _tmpListOrder: Int = _stmt.getLong(_columnIndexOfListOrder).toInt()
                    val _tmpDeviceName: String? = if (_stmt.isNull(_columnIndexOfDeviceName)) null else _stmt.getText(_columnIndexOfDeviceName)
                    val _tmpExternalUrl: String = _stmt.getText(_columnIndexOfExternalUrl)
                    val _tmpInternalUrl: String? = if (_stmt.isNull(_columnIndexOfInternalUrl)) null else _stmt.getText(_columnIndexOfInternalUrl)
                    val _tmpCloudUrl: String? = if (_stmt.isNull(_columnIndexOfCloudUrl)) null else _stmt.getText(_columnIndexOfCloudUrl)
                    val _tmpWebhookId: String? = if (_stmt.isNull(_columnIndexOfWebhookId)) null else _stmt.getText(_columnIndexOfWebhookId)
                    val _tmpSecret: String? = if (_stmt.isNull(_columnIndexOfSecret)) null else _stmt.getText(_columnIndexOfSecret)
                    val _tmpCloudhookUrl: String? = if (_stmt.isNull(_columnIndexOfCloudhookUrl)) null else _stmt.getText(_columnIndexOfCloudhookUrl)
                    val _tmpUseCloud: Boolean = _stmt.getLong(_columnIndexOfUseCloud).toInt() != 0
                    // The SSID text is decoded by the same converter instance the writers used.
                    val _tmpInternalSsids = __internalSsidColumnTypeConverter.fromStringToList(_stmt.getText(_columnIndexOfInternalSsids))
                    val _tmpInternalEthernet: Boolean? = if (_stmt.isNull(_columnIndexOfInternalEthernet)) null else _stmt.getLong(_columnIndexOfInternalEthernet).toInt() != 0
                    val _tmpInternalVpn: Boolean? = if (_stmt.isNull(_columnIndexOfInternalVpn)) null else _stmt.getLong(_columnIndexOfInternalVpn).toInt() != 0
                    val _tmpPrioritizeInternal: Boolean = _stmt.getLong(_columnIndexOfPrioritizeInternal).toInt() != 0
                    val _tmpAllowInsecureConnection: Boolean? = if (_stmt.isNull(_columnIndexOfAllowInsecureConnection)) null else _stmt.getLong(_columnIndexOfAllowInsecureConnection).toInt() != 0
                    val _tmpConnection = ServerConnectionInfo(
                        externalUrl = _tmpExternalUrl,
                        internalUrl = _tmpInternalUrl,
                        cloudUrl = _tmpCloudUrl,
                        webhookId = _tmpWebhookId,
                        secret = _tmpSecret,
                        cloudhookUrl = _tmpCloudhookUrl,
                        useCloud = _tmpUseCloud,
                        internalSsids = _tmpInternalSsids,
                        internalEthernet = _tmpInternalEthernet,
                        internalVpn = _tmpInternalVpn,
                        prioritizeInternal = _tmpPrioritizeInternal,
                        allowInsecureConnection = _tmpAllowInsecureConnection,
                    )
                    val _tmpAccessToken: String? = if (_stmt.isNull(_columnIndexOfAccessToken)) null else _stmt.getText(_columnIndexOfAccessToken)
                    val _tmpRefreshToken: String? = if (_stmt.isNull(_columnIndexOfRefreshToken)) null else _stmt.getText(_columnIndexOfRefreshToken)
                    val _tmpTokenExpiration: Long? = if (_stmt.isNull(_columnIndexOfTokenExpiration)) null else _stmt.getLong(_columnIndexOfTokenExpiration)
                    val _tmpTokenType: String? = if (_stmt.isNull(_columnIndexOfTokenType)) null else _stmt.getText(_columnIndexOfTokenType)
                    val _tmpInstallId: String? = if (_stmt.isNull(_columnIndexOfInstallId)) null else _stmt.getText(_columnIndexOfInstallId)
                    val _tmpSession = ServerSessionInfo(
                        accessToken = _tmpAccessToken,
                        refreshToken = _tmpRefreshToken,
                        tokenExpiration = _tmpTokenExpiration,
                        tokenType = _tmpTokenType,
                        installId = _tmpInstallId,
                    )
                    val _tmpUserId: String? = if (_stmt.isNull(_columnIndexOfUserId)) null else _stmt.getText(_columnIndexOfUserId)
                    val _tmpUserName: String? = if (_stmt.isNull(_columnIndexOfUserName)) null else _stmt.getText(_columnIndexOfUserName)
                    val _tmpUserIsOwner: Boolean? = if (_stmt.isNull(_columnIndexOfUserIsOwner)) null else _stmt.getLong(_columnIndexOfUserIsOwner).toInt() != 0
                    val _tmpUserIsAdmin: Boolean? = if (_stmt.isNull(_columnIndexOfUserIsAdmin)) null else _stmt.getLong(_columnIndexOfUserIsAdmin).toInt() != 0
                    val _tmpUserPicturePath: String? = if (_stmt.isNull(_columnIndexOfUserPersonPicturePath)) null else _stmt.getText(_columnIndexOfUserPersonPicturePath)
                    val _tmpUser = ServerUserInfo(
                        id = _tmpUserId,
                        name = _tmpUserName,
                        isOwner = _tmpUserIsOwner,
                        isAdmin = _tmpUserIsAdmin,
                        picturePath = _tmpUserPicturePath,
                    )
                    _result = Server(
                        id = _tmpId,
                        _name = _tmp_name,
                        nameOverride = _tmpNameOverride,
                        _version = _tmp_version,
                        deviceRegistryId = _tmpDeviceRegistryId,
                        listOrder = _tmpListOrder,
                        deviceName = _tmpDeviceName,
                        connection = _tmpConnection,
                        session = _tmpSession,
                        user = _tmpUser,
                    )
                } else {
                    // Null when no row carries this webhook id.
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * The observable form of get(id). The Flow emits the mapped Server, or null while no row has
     * that id, and emits again after writes touch the servers table. For example, it emits null
     * after delete(serverId) removes the row.
     */
    public override fun getFlow(serverId: Int): Flow<Server?> {
        val _sql: String = "SELECT * FROM servers WHERE id = ?"
        // false means the query does not run in a transaction. The table list tells the Flow which
        // changes re-run the block, so writes to other tables do not trigger it.
        return createFlow(__db, false, arrayOf("servers")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // serverId is captured by the block, so every re-run queries the same id.
                _stmt.bindLong(1, serverId.toLong())
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "_name")
                val _columnIndexOfNameOverride: Int = getColumnIndexOrThrow(_stmt, "name_override")
                val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "_version")
                val _columnIndexOfDeviceRegistryId: Int = getColumnIndexOrThrow(_stmt, "device_registry_id")
                val _columnIndexOfListOrder: Int = getColumnIndexOrThrow(_stmt, "list_order")
                val _columnIndexOfDeviceName: Int = getColumnIndexOrThrow(_stmt, "device_name")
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
                val _columnIndexOfUserPersonPicturePath: Int = getColumnIndexOrThrow(_stmt, "user_person_picture_path")
                val _result: Server?
                if (_stmt.step()) {
                    val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmp_name: String = _stmt.getText(_columnIndexOfName)
                    val _tmpNameOverride: String? = if (_stmt.isNull(_columnIndexOfNameOverride)) null else _stmt.getText(_columnIndexOfNameOverride)
                    val _tmp_version: String? = if (_stmt.isNull(_columnIndexOfVersion)) null else _stmt.getText(_columnIndexOfVersion)
                    val _tmpDeviceRegistryId: String? = if (_stmt.isNull(_columnIndexOfDeviceRegistryId)) null else _stmt.getText(_columnIndexOfDeviceRegistryId)
                    val _tmpListOrder: Int = _stmt.getLong(_columnIndexOfListOrder).toInt()
                    val _tmpDeviceName: String? = if (_stmt.isNull(_columnIndexOfDeviceName)) null else _stmt.getText(_columnIndexOfDeviceName)
                    val _tmpExternalUrl: String = _stmt.getText(_columnIndexOfExternalUrl)
                    val _tmpInternalUrl: String? = if (_stmt.isNull(_columnIndexOfInternalUrl)) null else _stmt.getText(_columnIndexOfInternalUrl)
                    val _tmpCloudUrl: String? = if (_stmt.isNull(_columnIndexOfCloudUrl)) null else _stmt.getText(_columnIndexOfCloudUrl)
                    val _tmpWebhookId: String? = if (_stmt.isNull(_columnIndexOfWebhookId)) null else _stmt.getText(_columnIndexOfWebhookId)
                    val _tmpSecret: String? = if (_stmt.isNull(_columnIndexOfSecret)) null else _stmt.getText(_columnIndexOfSecret)
                    val _tmpCloudhookUrl: String? = if (_stmt.isNull(_columnIndexOfCloudhookUrl)) null else _stmt.getText(_columnIndexOfCloudhookUrl)
                    val _tmpUseCloud: Boolean = _stmt.getLong(_columnIndexOfUseCloud).toInt() != 0
                    // Each re-run decodes the SSID text again, so an emitted Server always carries
                    // a freshly built list.
                    val _tmpInternalSsids = __internalSsidColumnTypeConverter.fromStringToList(_stmt.getText(_columnIndexOfInternalSsids))
                    val _tmpInternalEthernet: Boolean? = if (_stmt.isNull(_columnIndexOfInternalEthernet)) null else _stmt.getLong(_columnIndexOfInternalEthernet).toInt() != 0
                    val _tmpInternalVpn: Boolean? = if (_stmt.isNull(_columnIndexOfInternalVpn)) null else _stmt.getLong(_columnIndexOfInternalVpn).toInt() != 0
                    val _tmpPrioritizeInternal: Boolean = _stmt.getLong(_columnIndexOfPrioritizeInternal).toInt() != 0
                    val _tmpAllowInsecureConnection: Boolean? = if (_stmt.isNull(_columnIndexOfAllowInsecureConnection)) null else _stmt.getLong(_columnIndexOfAllowInsecureConnection).toInt() != 0
                    val _tmpConnection = ServerConnectionInfo(
                        externalUrl = _tmpExternalUrl,
                        internalUrl = _tmpInternalUrl,
                        cloudUrl = _tmpCloudUrl,
                        webhookId = _tmpWebhookId,
                        secret = _tmpSecret,
                        cloudhookUrl = _tmpCloudhookUrl,
                        useCloud = _tmpUseCloud,
                        internalSsids = _tmpInternalSsids,
                        internalEthernet = _tmpInternalEthernet,
                        internalVpn = _tmpInternalVpn,
                        prioritizeInternal = _tmpPrioritizeInternal,
                        allowInsecureConnection = _tmpAllowInsecureConnection,
                    )
                    val _tmpAccessToken: String? = if (_stmt.isNull(_columnIndexOfAccessToken)) null else _stmt.getText(_columnIndexOfAccessToken)
                    val _tmpRefreshToken: String? = if (_stmt.isNull(_columnIndexOfRefreshToken)) null else _stmt.getText(_columnIndexOfRefreshToken)
                    val _tmpTokenExpiration: Long? = if (_stmt.isNull(_columnIndexOfTokenExpiration)) null else _stmt.getLong(_columnIndexOfTokenExpiration)
                    val _tmpTokenType: String? = if (_stmt.isNull(_columnIndexOfTokenType)) null else _stmt.getText(_columnIndexOfTokenType)
                    val _tmpInstallId: String? = if (_stmt.isNull(_columnIndexOfInstallId)) null else _stmt.getText(_columnIndexOfInstallId)
                    val _tmpSession = ServerSessionInfo(
                        accessToken = _tmpAccessToken,
                        refreshToken = _tmpRefreshToken,
                        tokenExpiration = _tmpTokenExpiration,
                        tokenType = _tmpTokenType,
                        installId = _tmpInstallId,
                    )
                    val _tmpUserId: String? = if (_stmt.isNull(_columnIndexOfUserId)) null else _stmt.getText(_columnIndexOfUserId)
                    val _tmpUserName: String? = if (_stmt.isNull(_columnIndexOfUserName)) null else _stmt.getText(_columnIndexOfUserName)
                    val _tmpUserIsOwner: Boolean? = if (_stmt.isNull(_columnIndexOfUserIsOwner)) null else _stmt.getLong(_columnIndexOfUserIsOwner).toInt() != 0
                    val _tmpUserIsAdmin: Boolean? = if (_stmt.isNull(_columnIndexOfUserIsAdmin)) null else _stmt.getLong(_columnIndexOfUserIsAdmin).toInt() != 0
                    val _tmpUserPicturePath: String? = if (_stmt.isNull(_columnIndexOfUserPersonPicturePath)) null else _stmt.getText(_columnIndexOfUserPersonPicturePath)
                    val _tmpUser = ServerUserInfo(
                        id = _tmpUserId,
                        name = _tmpUserName,
                        isOwner = _tmpUserIsOwner,
                        isAdmin = _tmpUserIsAdmin,
                        picturePath = _tmpUserPicturePath,
                    )
                    // A new Server object is built on every run, even when the row is unchanged.
                    _result = Server(
                        id = _tmpId,
                        _name = _tmp_name,
                        nameOverride = _tmpNameOverride,
                        _version = _tmp_version,
                        deviceRegistryId = _tmpDeviceRegistryId,
                        listOrder = _tmpListOrder,
                        deviceName = _tmpDeviceName,
                        connection = _tmpConnection,
                        session = _tmpSession,
                        user = _tmpUser,
                    )
                } else {
                    // Emitted as null when the row does not exist, including before it is first
                    // added.
                    _result = null
                }
                // The block's value becomes the next emission of the Flow.
                _result
            } finally {
                // Closed after each run, so each emission prepares a fresh statement.
                _stmt.close()
            }
        }
    }

    /**
     * Returns every server, ordered by list_order. An empty table yields an empty list, not null.
     */
    public override suspend fun getAll(): List<Server> {
        // Ascending list_order: rows with 2, 0 and 1 come back in the order 0, 1, 2. Rows with
        // equal list_order have no order fixed by this query.
        val _sql: String = "SELECT * FROM servers ORDER BY `list_order` ASC"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "_name")
                val _columnIndexOfNameOverride: Int = getColumnIndexOrThrow(_stmt, "name_override")
                val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "_version")
                val _columnIndexOfDeviceRegistryId: Int = getColumnIndexOrThrow(_stmt, "device_registry_id")
                val _columnIndexOfListOrder: Int = getColumnIndexOrThrow(_stmt, "list_order")
                val _columnIndexOfDeviceName: Int = getColumnIndexOrThrow(_stmt, "device_name")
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
                val _columnIndexOfUserPersonPicturePath: Int = getColumnIndexOrThrow(_stmt, "user_person_picture_path")
                // Starts empty and gains one Server per stepped row.
                val _result: MutableList<Server> = mutableListOf()
                // Loops until step returns false, reusing the column positions found above for
                // every row.
                while (_stmt.step()) {
                    // The per-row mapping matches get(id), so every Server in the list is built
                    // the same way as a single lookup.
                    val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmp_name: String = _stmt.getText(_columnIndexOfName)
                    val _tmpNameOverride: String? = if (_stmt.isNull(_columnIndexOfNameOverride)) null else _stmt.getText(_columnIndexOfNameOverride)
                    val _tmp_version: String? = if (_stmt.isNull(_columnIndexOfVersion)) null else _stmt.getText(_columnIndexOfVersion)
                    val _tmpDeviceRegistryId: String? = if (_stmt.isNull(_columnIndexOfDeviceRegistryId)) null else _stmt.getText(_columnIndexOfDeviceRegistryId)
                    val _tmpListOrder: Int = _stmt.getLong(_columnIndexOfListOrder).toInt()
                    val _tmpDeviceName: String? = if (_stmt.isNull(_columnIndexOfDeviceName)) null else _stmt.getText(_columnIndexOfDeviceName)
                    val _tmpExternalUrl: String = _stmt.getText(_columnIndexOfExternalUrl)
                    val _tmpInternalUrl: String? = if (_stmt.isNull(_columnIndexOfInternalUrl)) null else _stmt.getText(_columnIndexOfInternalUrl)
                    val _tmpCloudUrl: String? = if (_stmt.isNull(_columnIndexOfCloudUrl)) null else _stmt.getText(_columnIndexOfCloudUrl)
                    val _tmpWebhookId: String? = if (_stmt.isNull(_columnIndexOfWebhookId)) null else _stmt.getText(_columnIndexOfWebhookId)
                    val _tmpSecret: String? = if (_stmt.isNull(_columnIndexOfSecret)) null else _stmt.getText(_columnIndexOfSecret)
                    val _tmpCloudhookUrl: String? = if (_stmt.isNull(_columnIndexOfCloudhookUrl)) null else _stmt.getText(_columnIndexOfCloudhookUrl)
                    val _tmpUseCloud: Boolean = _stmt.getLong(_columnIndexOfUseCloud).toInt() != 0
                    // The converter runs once per row, so its cost grows with the number of
                    // servers.
                    val _tmpInternalSsids = __internalSsidColumnTypeConverter.fromStringToList(_stmt.getText(_columnIndexOfInternalSsids))
                    val _tmpInternalEthernet: Boolean? = if (_stmt.isNull(_columnIndexOfInternalEthernet)) null else _stmt.getLong(_columnIndexOfInternalEthernet).toInt() != 0
                    val _tmpInternalVpn: Boolean? = if (_stmt.isNull(_columnIndexOfInternalVpn)) null else _stmt.getLong(_columnIndexOfInternalVpn).toInt() != 0
                    val _tmpPrioritizeInternal: Boolean = _stmt.getLong(_columnIndexOfPrioritizeInternal).toInt() != 0
                    val _tmpAllowInsecureConnection: Boolean? = if (_stmt.isNull(_columnIndexOfAllowInsecureConnection)) null else _stmt.getLong(_columnIndexOfAllowInsecureConnection).toInt() != 0
                    val _tmpConnection = ServerConnectionInfo(
                        externalUrl = _tmpExternalUrl,
                        internalUrl = _tmpInternalUrl,
                        cloudUrl = _tmpCloudUrl,
                        webhookId = _tmpWebhookId,
                        secret = _tmpSecret,
                        cloudhookUrl = _tmpCloudhookUrl,
                        useCloud = _tmpUseCloud,
                        internalSsids = _tmpInternalSsids,
                        internalEthernet = _tmpInternalEthernet,
                        internalVpn = _tmpInternalVpn,
                        prioritizeInternal = _tmpPrioritizeInternal,
                        allowInsecureConnection = _tmpAllowInsecureConnection,
                    )
                    val _tmpAccessToken: String? = if (_stmt.isNull(_columnIndexOfAccessToken)) null else _stmt.getText(_columnIndexOfAccessToken)
                    val _tmpRefreshToken: String? = if (_stmt.isNull(_columnIndexOfRefreshToken)) null else _stmt.getText(_columnIndexOfRefreshToken)
                    val _tmpTokenExpiration: Long? = if (_stmt.isNull(_columnIndexOfTokenExpiration)) null else _stmt.getLong(_columnIndexOfTokenExpiration)
                    val _tmpTokenType: String? = if (_stmt.isNull(_columnIndexOfTokenType)) null else _stmt.getText(_columnIndexOfTokenType)
                    val _tmpInstallId: String? = if (_stmt.isNull(_columnIndexOfInstallId)) null else _stmt.getText(_columnIndexOfInstallId)
                    val _tmpSession = ServerSessionInfo(
                        accessToken = _tmpAccessToken,
                        refreshToken = _tmpRefreshToken,
                        tokenExpiration = _tmpTokenExpiration,
                        tokenType = _tmpTokenType,
                        installId = _tmpInstallId,
                    )
                    val _tmpUserId: String? = if (_stmt.isNull(_columnIndexOfUserId)) null else _stmt.getText(_columnIndexOfUserId)
                    val _tmpUserName: String? = if (_stmt.isNull(_columnIndexOfUserName)) null else _stmt.getText(_columnIndexOfUserName)
                    val _tmpUserIsOwner: Boolean? = if (_stmt.isNull(_columnIndexOfUserIsOwner)) null else _stmt.getLong(_columnIndexOfUserIsOwner).toInt() != 0
                    val _tmpUserIsAdmin: Boolean? = if (_stmt.isNull(_columnIndexOfUserIsAdmin)) null else _stmt.getLong(_columnIndexOfUserIsAdmin).toInt() != 0
                    val _tmpUserPicturePath: String? = if (_stmt.isNull(_columnIndexOfUserPersonPicturePath)) null else _stmt.getText(_columnIndexOfUserPersonPicturePath)
                    val _tmpUser = ServerUserInfo(
                        id = _tmpUserId,
                        name = _tmpUserName,
                        isOwner = _tmpUserIsOwner,
                        isAdmin = _tmpUserIsAdmin,
                        picturePath = _tmpUserPicturePath,
                    )
                    // Named _item because it is added to the list instead of being the single
                    // result.
                    val _item = Server(
                        id = _tmpId,
                        _name = _tmp_name,
                        nameOverride = _tmpNameOverride,
                        _version = _tmp_version,
                        deviceRegistryId = _tmpDeviceRegistryId,
                        listOrder = _tmpListOrder,
                        deviceName = _tmpDeviceName,
                        connection = _tmpConnection,
                        session = _tmpSession,
                        user = _tmpUser,
                    )
                    // Appended in the order the rows arrive, so the list keeps the SQL ordering.
                    _result.add(_item)
                }
                // Returned only after every row has been stepped, so callers see the full list at
                // once.
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns the highest id in servers, or null when the table is empty.
     */
    public override suspend fun getLastServerId(): Int? {
        // Only the id column is selected, so it sits at position 0 and no name lookup is needed.
        // For ids 1, 3 and 7, the DESC ordering and LIMIT 1 give 7.
        val _sql: String = "SELECT id FROM servers ORDER BY id DESC LIMIT 1"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Assigned in exactly one of the branches below.
                val _result: Int?
                if (_stmt.step()) {
                    // The isNull check on position 0 turns a NULL id into null; otherwise the Long
                    // is narrowed to Int.
                    _result = if (_stmt.isNull(0)) null else _stmt.getLong(0).toInt()
                } else {
                    // No row at all means the table is empty.
                    _result = null
                }
                // Passed back through performSuspending once the statement is closed in finally.
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * The observable form of getAll. The list, in list_order order, is emitted again after writes
     * to servers and becomes empty when the last row is deleted.
     */
    public override fun getAllFlow(): Flow<List<Server>> {
        val _sql: String = "SELECT * FROM servers ORDER BY `list_order` ASC"
        // Uses the same flags and table list as getFlow, so any insert, update or delete on
        // servers re-runs the full query.
        return createFlow(__db, false, arrayOf("servers")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Column positions are looked up again on every run, because each run prepares a
                // new statement.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "_name")
                val _columnIndexOfNameOverride: Int = getColumnIndexOrThrow(_stmt, "name_override")
                val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "_version")
                val _columnIndexOfDeviceRegistryId: Int = getColumnIndexOrThrow(_stmt, "device_registry_id")
                val _columnIndexOfListOrder: Int = getColumnIndexOrThrow(_stmt, "list_order")
                val _columnIndexOfDeviceName: Int = getColumnIndexOrThrow(_stmt, "device_name")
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
                val _columnIndexOfUserPersonPicturePath: Int = getColumnIndexOrThrow(_stmt, "user_person_picture_path")
                // A fresh list per run, so an earlier emission is not changed by a later one.
                val _result: MutableList<Server> = mutableListOf()
                // Each re-run rebuilds every Server from scratch, so emitted lists hold new
                // objects each time.
                while (_stmt.step()) {
                    val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmp_name: String = _stmt.getText(_columnIndexOfName)
                    val _tmpNameOverride: String? = if (_stmt.isNull(_columnIndexOfNameOverride)) null else _stmt.getText(_columnIndexOfNameOverride)
                    val _tmp_version: String? = if (_stmt.isNull(_columnIndexOfVersion)) null else _stmt.getText(_columnIndexOfVersion)
                    val _tmpDeviceRegistryId: String? = if (_stmt.isNull(_columnIndexOfDeviceRegistryId)) null else _stmt.getText(_columnIndexOfDeviceRegistryId)
                    val _tmpListOrder: Int = _stmt.getLong(_columnIndexOfListOrder).toInt()
                    val _tmpDeviceName: String? = if (_stmt.isNull(_columnIndexOfDeviceName)) null else _stmt.getText(_columnIndexOfDeviceName)
                    val _tmpExternalUrl: String = _stmt.getText(_columnIndexOfExternalUrl)
                    val _tmpInternalUrl: String? = if (_stmt.isNull(_columnIndexOfInternalUrl)) null else _stmt.getText(_columnIndexOfInternalUrl)
                    val _tmpCloudUrl: String? = if (_stmt.isNull(_columnIndexOfCloudUrl)) null else _stmt.getText(_columnIndexOfCloudUrl)
                    val _tmpWebhookId: String? = if (_stmt.isNull(_columnIndexOfWebhookId)) null else _stmt.getText(_columnIndexOfWebhookId)
                    val _tmpSecret: String? = if (_stmt.isNull(_columnIndexOfSecret)) null else _stmt.getText(_columnIndexOfSecret)
                    val _tmpCloudhookUrl: String? = if (_stmt.isNull(_columnIndexOfCloudhookUrl)) null else _stmt.getText(_columnIndexOfCloudhookUrl)
                    val _tmpUseCloud: Boolean = _stmt.getLong(_columnIndexOfUseCloud).toInt() != 0
                    // Decoded with the same converter as every other reader, keeping the Flow and
                    // the suspending reads consistent.
                    val _tmpInternalSsids = __internalSsidColumnTypeConverter.fromStringToList(_stmt.getText(_columnIndexOfInternalSsids))
                    val _tmpInternalEthernet: Boolean? = if (_stmt.isNull(_columnIndexOfInternalEthernet)) null else _stmt.getLong(_columnIndexOfInternalEthernet).toInt() != 0
                    val _tmpInternalVpn: Boolean? = if (_stmt.isNull(_columnIndexOfInternalVpn)) null else _stmt.getLong(_columnIndexOfInternalVpn).toInt() != 0
                    val _tmpPrioritizeInternal: Boolean = _stmt.getLong(_columnIndexOfPrioritizeInternal).toInt() != 0
                    val _tmpAllowInsecureConnection: Boolean? = if (_stmt.isNull(_columnIndexOfAllowInsecureConnection)) null else _stmt.getLong(_columnIndexOfAllowInsecureConnection).toInt() != 0
                    val _tmpConnection = ServerConnectionInfo(
                        externalUrl = _tmpExternalUrl,
                        internalUrl = _tmpInternalUrl,
                        cloudUrl = _tmpCloudUrl,
                        webhookId = _tmpWebhookId,
                        secret = _tmpSecret,
                        cloudhookUrl = _tmpCloudhookUrl,
                        useCloud = _tmpUseCloud,
                        internalSsids = _tmpInternalSsids,
                        internalEthernet = _tmpInternalEthernet,
                        internalVpn = _tmpInternalVpn,
                        prioritizeInternal = _tmpPrioritizeInternal,
                        allowInsecureConnection = _tmpAllowInsecureConnection,
                    )
                    val _tmpAccessToken: String? = if (_stmt.isNull(_columnIndexOfAccessToken)) null else _stmt.getText(_columnIndexOfAccessToken)
                    val _tmpRefreshToken: String? = if (_stmt.isNull(_columnIndexOfRefreshToken)) null else _stmt.getText(_columnIndexOfRefreshToken)
                    val _tmpTokenExpiration: Long? = if (_stmt.isNull(_columnIndexOfTokenExpiration)) null else _stmt.getLong(_columnIndexOfTokenExpiration)
                    val _tmpTokenType: String? = if (_stmt.isNull(_columnIndexOfTokenType)) null else _stmt.getText(_columnIndexOfTokenType)
                    val _tmpInstallId: String? = if (_stmt.isNull(_columnIndexOfInstallId)) null else _stmt.getText(_columnIndexOfInstallId)
                    val _tmpSession = ServerSessionInfo(
                        accessToken = _tmpAccessToken,
                        refreshToken = _tmpRefreshToken,
                        tokenExpiration = _tmpTokenExpiration,
                        tokenType = _tmpTokenType,
                        installId = _tmpInstallId,
                    )
                    val _tmpUserId: String? = if (_stmt.isNull(_columnIndexOfUserId)) null else _stmt.getText(_columnIndexOfUserId)
                    val _tmpUserName: String? = if (_stmt.isNull(_columnIndexOfUserName)) null else _stmt.getText(_columnIndexOfUserName)
                    val _tmpUserIsOwner: Boolean? = if (_stmt.isNull(_columnIndexOfUserIsOwner)) null else _stmt.getLong(_columnIndexOfUserIsOwner).toInt() != 0
                    val _tmpUserIsAdmin: Boolean? = if (_stmt.isNull(_columnIndexOfUserIsAdmin)) null else _stmt.getLong(_columnIndexOfUserIsAdmin).toInt() != 0
                    val _tmpUserPicturePath: String? = if (_stmt.isNull(_columnIndexOfUserPersonPicturePath)) null else _stmt.getText(_columnIndexOfUserPersonPicturePath)
                    val _tmpUser = ServerUserInfo(
                        id = _tmpUserId,
                        name = _tmpUserName,
                        isOwner = _tmpUserIsOwner,
                        isAdmin = _tmpUserIsAdmin,
                        picturePath = _tmpUserPicturePath,
                    )
                    // Built exactly as in getAll, so both forms of the list agree field for field.
                    val _item = Server(
                        id = _tmpId,
                        _name = _tmp_name,
                        nameOverride = _tmpNameOverride,
                        _version = _tmp_version,
                        deviceRegistryId = _tmpDeviceRegistryId,
                        listOrder = _tmpListOrder,
                        deviceName = _tmpDeviceName,
                        connection = _tmpConnection,
                        session = _tmpSession,
                        user = _tmpUser,
                    )
                    // Appended in query order, which keeps list_order ascending in each emission.
                    _result.add(_item)
                }
                // The finished list becomes the Flow's next value.
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Removes the row with this id inside a write transaction. An id with no row deletes nothing
     * and raises no error, and nothing is returned.
     */
    public override suspend fun delete(id: Int): Unit {
        val _sql: String = "DELETE FROM servers WHERE id = ?"
        // The flags request a writable connection inside a transaction, the same as the
        // adapter-based writes.
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // The id is bound as it is, with no nullif, so an id of 0 matches only a row
                // stored with id 0.
                _stmt.bindLong(1, id.toLong())
                // One step executes the DELETE; the statement returns no rows, so there is nothing
                // to read.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Removes every row whose webhook_id equals the given text. Unlike get(webhookId), which maps
     * only one row, this affects all matching rows.
     */
    public override suspend fun delete(webhookId: String): Unit {
        val _sql: String = "DELETE FROM servers WHERE webhook_id = ?"
        // Runs inside a transaction, so a multi-row delete is applied as a whole.
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Bound as text, so a row whose webhook_id is NULL never matches.
                _stmt.bindText(1, webhookId)
                // Executed once; how many rows were removed is not reported.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Lists of converter classes this class declares it needs from outside; both are empty.
     */
    public companion object {
        /**
         * Empty because the one column converter used here, for the SSID list, is created by this
         * class's own field.
         */
        public val requiredColumnConverters: List<KClass<*>> = emptyList()

        /**
         * Empty as well: each method returns an entity, a list, an Int, a Long, Unit or a Flow of
         * these, and no return-type converter is listed.
         */
        public val requiredDaoReturnTypeConverters: List<KClass<*>> = emptyList()
    }
}
