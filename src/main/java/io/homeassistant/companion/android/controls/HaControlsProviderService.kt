/*
 * Publishes entities of the fan, input_boolean, light and switch domains as device controls whose
 * id is "serverId.entityId". Listing sends stateless controls. A request for given ids sends each
 * entity's current state and then its live updates. An action calls the toggle service of the
 * entity's domain and reports OK or FAIL. All coroutines run in one supervisor scope on the main
 * dispatcher, which onDestroy cancels. The publisher helper adapts a suspending block to a
 * Flow.Publisher.
 */
package io.homeassistant.companion.android.controls

import android.app.PendingIntent
import android.service.controls.Control
import android.service.controls.DeviceTypes
import android.service.controls.actions.ControlAction
import android.service.controls.templates.ControlButton
import android.service.controls.templates.ToggleTemplate
import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.common.data.integration.Entity
import io.homeassistant.companion.android.common.data.integration.display.EntitiesForDisplayManager
import io.homeassistant.companion.android.common.data.prefs.PrefsRepository
import io.homeassistant.companion.android.common.data.servers.ServerManager
import java.util.concurrent.Flow
import java.util.function.Consumer
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonPrimitive

/** Offers the servers' switchable entities as device controls; a control toggles its entity. */
@AndroidEntryPoint
class HaControlsProviderService : Hilt_HaControlsProviderService() {
    @Inject
    lateinit var serverManager: ServerManager

    @Inject
    lateinit var prefsRepository: PrefsRepository

    @Inject
    lateinit var entitiesForDisplayManager: EntitiesForDisplayManager

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    // Offers the entities chosen in the controls settings (all when nothing was chosen).
    override fun createPublisherForAllAvailable(): Flow.Publisher<Control> = publisher { emit ->
        val enabled = prefsRepository.getControlsEnabledEntities()
        // Servers are handled one after another, and a server with no display entities contributes
        // nothing.
        serverManager.servers().forEach { server ->
            entitiesForDisplayManager.getEntitiesForDisplay(server.id).orEmpty()
                .filter { it.entity.domain in TOGGLE_DOMAINS && (enabled == null || "${server.id}.${it.entity.entityId}" in enabled) }
                .forEach { emit(control(server.id, it.entity, it.area?.name, stateful = false)) }
        }
    }

    override fun createPublisherFor(controlIds: List<String>): Flow.Publisher<Control> = publisher { emit ->
        coroutineScope {
            // Ids are grouped by server, so "1.light.a", "1.switch.b" and "2.fan.c" give {1:
            // [light.a, switch.b], 2: [fan.c]}. A non-numeric prefix makes toInt throw, and the
            // publisher passes that to onError.
            controlIds.groupBy({ it.substringBefore('.').toInt() }, { it.substringAfter('.') }).forEach { (serverId, entityIds) ->
                launch {
                    val repository = serverManager.integrationRepository(serverId)
                    repository.getEntities().orEmpty().filter { it.entityId in entityIds }
                        .forEach { emit(control(serverId, it, null, stateful = true)) }
                    // Current states are emitted before the update stream starts.
                    repository.getEntityUpdates(entityIds).collect { emit(control(serverId, it, null, stateful = true)) }
                }
            }
        }
    }

    override fun performControlAction(controlId: String, action: ControlAction, consumer: Consumer<Int>) {
        scope.launch {
            val entityId = controlId.substringAfter('.')
            // runCatching turns any thrown error, from parsing the id or from the call, into
            // RESPONSE_FAIL.
            val ok = runCatching {
                // The service domain is the first part of the entity id: "light.kitchen" calls
                // light.toggle.
                serverManager.integrationRepository(controlId.substringBefore('.').toInt())
                    .callAction(entityId.substringBefore('.'), "toggle", mapOf("entity_id" to JsonPrimitive(entityId)))
            }.isSuccess
            consumer.accept(if (ok) ControlAction.RESPONSE_OK else ControlAction.RESPONSE_FAIL)
        }
    }

    override fun onDestroy() {
        // Cancelling the scope stops every running publisher job and any pending action.
        scope.cancel()
        super.onDestroy()
    }

    private val Entity.domain get() = entityId.substringBefore('.')

    private fun control(serverId: Int, entity: Entity, area: String?, stateful: Boolean): Control {
        // This is the same "serverId.entityId" form that createPublisherFor and
        // performControlAction split at the first dot.
        val id = "$serverId.${entity.entityId}"
        // Request code 0 with FLAG_UPDATE_CURRENT means every control shares one PendingIntent to
        // the app's launch activity.
        val intent = PendingIntent.getActivity(
            this, 0, packageManager.getLaunchIntentForPackage(packageName), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        // If there is no friendly_name attribute, the entity id is used as the title.
        val title = entity.attributes["friendly_name"]?.toString() ?: entity.entityId
        // Only the light domain gets a light device type; every other domain is shown as a generic
        // on/off device.
        val type = if (entity.domain == "light") DeviceTypes.TYPE_LIGHT else DeviceTypes.TYPE_GENERIC_ON_OFF
        // The stateless form used for listing shows the area name as its subtitle, or an empty
        // subtitle when there is no area.
        if (!stateful) return Control.StatelessBuilder(id, intent).setTitle(title).setSubtitle(area.orEmpty()).setDeviceType(type).build()
        // The toggle is shown as on only when the state is exactly "on"; any other state, such as
        // "unavailable", shows as off.
        return Control.StatefulBuilder(id, intent).setTitle(title).setDeviceType(type)
            .setStatus(Control.STATUS_OK)
            .setControlTemplate(ToggleTemplate(id, ControlButton(entity.state == "on", title)))
            .setStatusText(entity.state)
            .build()
    }

    /** A publisher that runs [block] when subscribed; cancelling the subscription stops it. */
    private fun publisher(block: suspend (emit: (Control) -> Unit) -> Unit) = Flow.Publisher<Control> { subscriber ->
        val job = scope.launch {
            // onComplete is sent only if the block returns normally.
            try {
                block { subscriber.onNext(it) }
                subscriber.onComplete()
            } catch (e: CancellationException) {
                // Cancellation is rethrown rather than reported, so cancelling a subscription
                // never reaches onError.
                throw e
            } catch (e: Exception) {
                subscriber.onError(e)
            }
        }
        subscriber.onSubscribe(
            object : Flow.Subscription {
                // Demand is ignored, and controls are pushed as soon as they are built.
                override fun request(n: Long) = Unit
                override fun cancel() = job.cancel()
            },
        )
    }

    companion object {
        /**
         * This set decides which entities can be listed; createPublisherFor does not check it.
         */
        val TOGGLE_DOMAINS = setOf("fan", "input_boolean", "light", "switch")
    }
}
