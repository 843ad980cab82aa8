# Stand-in for the app's home-automation server (not the real server): python3 stdlib only. See README "Server stand-in".
"""Answers the HTTP and websocket requests the app sends, from the state in states.json (or the file given),
keeps what it is given in memory and prints one line for every request, command and event.

    python3 stubs/server/server.py --port 8123 [--host 127.0.0.1] [--states FILE]

--port 0 picks a free port; the first printed line gives the address.
Admin requests of its own: POST /stub/notify {"webhook_id", "message"} (push channel), POST /stub/set_state
{"entity_id", "state", "attributes"}, GET or POST /stub/state/<entity_id>, POST /stub/forget_sensors (every device's
sensors are dropped, as when a device is removed on the server).
"""
import argparse
import base64
import hashlib
import html
import io
import json
import math
import os
import re
import secrets
import struct
import threading
import wave
import zlib
from datetime import datetime, timezone
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlencode, urlparse

LOCK = threading.RLock()
STATE = {}
CODES = set()
REFRESH_TOKENS = {}
ACCESS_TOKENS = set()
REGISTRATIONS = {}
SUBSCRIPTIONS = []  # dicts: conn, id, kind ("events", "trigger", "push", "pipeline"), and their parameters
TTS = {}


def log(line):
    print(line, flush=True)


def now():
    return datetime.now(timezone.utc).isoformat()


# ---- state ----

def load_state(path):
    with open(path) as f:
        data = json.load(f)
    entities = {}
    for e in data.get("entities", []):
        entities[e["entity_id"]] = {
            "entity_id": e["entity_id"], "state": e["state"], "attributes": e.get("attributes", {}),
            "last_changed": now(), "last_updated": now(), "context": {"id": secrets.token_hex(8)},
        }
    data["states"] = entities
    return data


def entity(entity_id):
    return STATE["states"].get(entity_id)


def set_state(entity_id, state, attributes=None):
    """Changes an entity's state and attributes and emits state_changed to every subscriber."""
    with LOCK:
        old = entity(entity_id)
        new = dict(old) if old else {"entity_id": entity_id, "attributes": {}, "context": {}}
        new["attributes"] = dict(new["attributes"], **(attributes or {}))
        if new.get("state") != state:
            new["last_changed"] = now()
        new["state"] = str(state)
        new["last_updated"] = now()
        new["context"] = {"id": secrets.token_hex(8)}
        STATE["states"][entity_id] = new
    log(f"event state_changed {entity_id}: {old['state'] if old else None} -> {new['state']}")
    event = {"event_type": "state_changed", "data": {"entity_id": entity_id, "old_state": old, "new_state": new},
             "origin": "LOCAL", "time_fired": now()}
    for sub in list(SUBSCRIPTIONS):
        if sub["kind"] == "events" and sub.get("event_type") in (None, "state_changed"):
            sub["conn"].send_event(sub["id"], event)
        elif sub["kind"] == "trigger" and entity_id in sub["entity_ids"]:
            trigger = {"platform": "state", "entity_id": entity_id, "from_state": old, "to_state": new}
            sub["conn"].send_event(sub["id"], {"variables": {"trigger": trigger}, "context": new["context"]})
    return new


def ids_of(data):
    ids = data.get("entity_id", [])
    return [ids] if isinstance(ids, str) else list(ids)


def todo_items(entity_id):
    return STATE.setdefault("todo_items", {}).setdefault(entity_id, [])


def todo_changed(entity_id):
    open_items = [i for i in todo_items(entity_id) if i.get("status") == "needs_action"]
    set_state(entity_id, len(open_items))


# ---- actions (call_service) ----

def switch_action(domain, service, data):
    for entity_id in ids_of(data):
        current = entity(entity_id)
        if current is None:
            raise KeyError(entity_id)
        on = {"turn_on": True, "turn_off": False}.get(service, current["state"] != "on")
        attributes = {}
        if on and "brightness" in data:
            attributes["brightness"] = data["brightness"]
        set_state(entity_id, "on" if on else "off", attributes)


def media_action(domain, service, data):
    for entity_id in ids_of(data):
        current = entity(entity_id)
        attrs = current["attributes"]
        state, changes = current["state"], {}
        playlist = attrs.get("playlist", [])
        index = playlist.index(attrs["media_title"]) if attrs.get("media_title") in playlist else 0
        if service == "media_play":
            state = "playing"
        elif service == "media_pause":
            state = "paused"
        elif service == "media_play_pause":
            state = "paused" if state == "playing" else "playing"
        elif service == "media_stop":
            state = "idle"
        elif service in ("media_next_track", "media_previous_track") and playlist:
            step = 1 if service == "media_next_track" else -1
            changes = {"media_title": playlist[(index + step) % len(playlist)], "media_position": 0}
        elif service in ("volume_up", "volume_down"):
            step = 0.1 if service == "volume_up" else -0.1
            changes = {"volume_level": round(min(1.0, max(0.0, attrs.get("volume_level", 0) + step)), 2)}
        elif service == "volume_set":
            changes = {"volume_level": data["volume_level"]}
        elif service == "volume_mute":
            changes = {"is_volume_muted": data["is_volume_muted"]}
        elif service == "media_seek":
            changes = {"media_position": data["seek_position"], "media_position_updated_at": now()}
        elif service in ("turn_on", "turn_off", "toggle"):
            state = "idle" if service == "turn_on" or (service == "toggle" and state == "off") else "off"
        else:
            raise KeyError(service)
        set_state(entity_id, state, changes)


def todo_action(domain, service, data):
    for entity_id in ids_of(data):
        items = todo_items(entity_id)
        if service == "add_item":
            items.append({"uid": secrets.token_hex(4), "summary": data["item"], "status": "needs_action"})
        else:
            item = next(i for i in items if data["item"] in (i["uid"], i["summary"]))
            if service == "remove_item":
                items.remove(item)
            elif service == "update_item":
                item["summary"] = data.get("rename", item["summary"])
                item["status"] = data.get("status", item["status"])
            else:
                raise KeyError(service)
        todo_changed(entity_id)


def homeassistant_action(domain, service, data):
    for entity_id in ids_of(data):
        action = ACTIONS.get(entity_id.split(".")[0])
        if action is None:
            raise KeyError(entity_id)
        action(entity_id.split(".")[0], service, dict(data, entity_id=entity_id))


ACTIONS = {
    "light": switch_action, "switch": switch_action, "input_boolean": switch_action, "fan": switch_action,
    "media_player": media_action, "todo": todo_action, "homeassistant": homeassistant_action,
}


# The data fields each action takes, by domain (what get_services offers for the domains the state has).
ACTION_FIELDS = {
    "light": {"turn_on": ["entity_id", "brightness"], "turn_off": ["entity_id"], "toggle": ["entity_id"]},
    "media_player": {
        **{s: ["entity_id"] for s in ("media_play", "media_pause", "media_play_pause", "media_stop", "media_next_track",
                                      "media_previous_track", "volume_up", "volume_down", "turn_on", "turn_off", "toggle")},
        "volume_set": ["entity_id", "volume_level"], "volume_mute": ["entity_id", "is_volume_muted"],
        "media_seek": ["entity_id", "seek_position"],
    },
    "todo": {"add_item": ["entity_id", "item"], "remove_item": ["entity_id", "item"],
             "update_item": ["entity_id", "item", "rename", "status"]},
}
for _domain in ("switch", "input_boolean", "fan", "homeassistant"):
    ACTION_FIELDS[_domain] = {s: ["entity_id"] for s in ("turn_on", "turn_off", "toggle")}


# ---- templates ----

def render(template):
    def value(expr):
        m = re.fullmatch(r"states\(\s*['\"]([\w.]+)['\"]\s*\)", expr)
        if m:
            e = entity(m.group(1))
            return e["state"] if e else "unknown"
        m = re.fullmatch(r"state_attr\(\s*['\"]([\w.]+)['\"]\s*,\s*['\"](\w+)['\"]\s*\)", expr)
        if m:
            e = entity(m.group(1))
            return str(e["attributes"].get(m.group(2))) if e else "None"
        m = re.fullmatch(r"is_state\(\s*['\"]([\w.]+)['\"]\s*,\s*['\"]([^'\"]*)['\"]\s*\)", expr)
        if m:
            e = entity(m.group(1))
            return str(bool(e) and e["state"] == m.group(2))
        m = re.fullmatch(r"states\.(\w+\.\w+)\.state", expr)
        if m:
            e = entity(m.group(1))
            return e["state"] if e else ""
        return None

    def substitute(match):
        result = value(match.group(1).strip())
        return match.group(0) if result is None else result

    return re.sub(r"\{\{(.*?)\}\}", substitute, template)


# ---- webhook types ----

def webhook_update_registration(reg, data):
    reg.update({k: v for k, v in data.items() if v is not None})
    return 200, {k: reg.get(k) for k in ("device_name", "app_version", "model")}


def webhook_fire_event(reg, data):
    log(f"event {data['event_type']} {json.dumps(data.get('event_data', {}))}")
    return 200, {}


def webhook_call_service(reg, data):
    action = ACTIONS.get(data["domain"])
    if action is None:
        return 400, {"error": f"unknown action {data['domain']}.{data['service']}"}
    try:
        action(data["domain"], data["service"], data.get("service_data") or {})
    except (KeyError, StopIteration) as e:
        return 400, {"error": f"{data['domain']}.{data['service']}: {e}"}
    return 200, {}


def webhook_render_template(reg, data):
    return 200, {name: render(t["template"]) for name, t in data.items()}


def webhook_register_sensor(reg, data):
    sensors = reg.setdefault("sensors", {})
    sensors[data["unique_id"]] = dict(data)
    unit = data.get("unit_of_measurement")
    log(f"sensor registered {data['unique_id']}: {data.get('state')}{' ' + unit if unit else ''}")
    return 201, {"success": True}


def webhook_update_sensor_states(reg, data):
    """Updates the registered sensors; an unknown one is answered not_registered, as the app then registers it again."""
    sensors = reg.setdefault("sensors", {})
    answer, parts = {}, []
    for update in data:
        sensor = sensors.get(update["unique_id"])
        if sensor is None:
            answer[update["unique_id"]] = {"success": False, "error": {"code": "not_registered", "message": "Entity is not registered"}}
            parts.append(f"{update['unique_id']} rejected")
            continue
        sensor.update({k: v for k, v in update.items() if v is not None})
        answer[update["unique_id"]] = {"success": True}
        parts.append(f"{update['unique_id']}={update.get('state')}")
    log("sensor states " + ", ".join(parts))
    return 200, answer


def webhook_update_location(reg, data):
    reg["location"] = dict(data)
    latitude, longitude = data["gps"]
    log(f"location {latitude},{longitude} accuracy {data.get('gps_accuracy')}")
    return 200, {}


def webhook_get_zones(reg, data):
    zones = [e for e in STATE["states"].values() if e["entity_id"].startswith("zone.")]
    log("zones " + ", ".join(z["entity_id"] for z in zones))
    return 200, zones


WEBHOOKS = {
    "update_registration": webhook_update_registration,
    "fire_event": webhook_fire_event,
    "call_service": webhook_call_service,
    "render_template": webhook_render_template,
    "register_sensor": webhook_register_sensor,
    "update_sensor_states": webhook_update_sensor_states,
    "update_location": webhook_update_location,
    "get_zones": webhook_get_zones,
}


# ---- websocket commands: each returns (success, result) or None when it answers itself ----

def ws_get_states(conn, msg):
    return True, list(STATE["states"].values())


def ws_get_config(conn, msg):
    return True, {k: v for k, v in STATE["config"].items() if k != "manifest_name"}


def ws_current_user(conn, msg):
    # the stand-in has one account: every token it issues is that user's
    return True, STATE["users"][0]


def ws_registry(key):
    return lambda conn, msg: (True, STATE.get(key, []))


def ws_entity_registry(conn, msg):
    return True, [{"entity_id": e["entity_id"], "device_id": e.get("device_id"), "area_id": e.get("area_id")}
                  for e in STATE.get("entities", [])]


def ws_subscribe_events(conn, msg):
    SUBSCRIPTIONS.append({"conn": conn, "id": msg["id"], "kind": "events", "event_type": msg.get("event_type")})
    return True, None


def ws_subscribe_trigger(conn, msg):
    trigger = msg["trigger"]
    triggers = trigger if isinstance(trigger, list) else [trigger]
    entity_ids = [i for t in triggers for i in ids_of(t)]
    SUBSCRIPTIONS.append({"conn": conn, "id": msg["id"], "kind": "trigger", "entity_ids": entity_ids})
    return True, None


def ws_unsubscribe_events(conn, msg):
    found = [s for s in SUBSCRIPTIONS if s["conn"] is conn and s["id"] == msg["subscription"]]
    for s in found:
        SUBSCRIPTIONS.remove(s)
    return (True, None) if found else (False, {"code": "not_found", "message": "Subscription not found."})


def ws_push_channel(conn, msg):
    if msg["webhook_id"] not in REGISTRATIONS:
        return False, {"code": "not_found", "message": "Webhook ID not found"}
    SUBSCRIPTIONS.append({"conn": conn, "id": msg["id"], "kind": "push", "webhook_id": msg["webhook_id"]})
    return True, None


def ws_matter_commission(conn, msg):
    # no Matter device answers on this machine's network
    return False, {"code": "commission_failed", "message": f"No device accepted pin {msg.get('pin')}"}


def ws_get_services(conn, msg):
    domains = {entity_id.split(".")[0] for entity_id in STATE["states"]} | {"homeassistant"}
    return True, {domain: {action: {"name": action.replace("_", " ").capitalize(), "fields": {f: {} for f in fields}}
                           for action, fields in actions.items()}
                  for domain, actions in ACTION_FIELDS.items() if domain in domains}


def ws_todo_list(conn, msg):
    if entity(msg["entity_id"]) is None:
        return False, {"code": "not_found", "message": "Entity not found"}
    return True, {"items": todo_items(msg["entity_id"])}


def answer_text(text):
    """Acts on "turn on/off <name>" from its own state; anything else is not understood."""
    m = re.fullmatch(r"\s*turn (on|off) (?:the )?(.+?)[.!]?\s*", text or "", re.IGNORECASE)
    if m:
        name = m.group(2).lower()
        for e in list(STATE["states"].values()):
            friendly = str(e["attributes"].get("friendly_name", "")).lower()
            if name in (friendly, e["entity_id"].lower()) and e["entity_id"].split(".")[0] in ACTIONS:
                homeassistant_action("homeassistant", "turn_" + m.group(1).lower(), {"entity_id": e["entity_id"]})
                return f"Turned {m.group(1).lower()} {e['attributes'].get('friendly_name', e['entity_id'])}"
    return "Sorry, I couldn't understand that"


def tts_wav(text):
    """A short tone, one beep per word of the answer."""
    rate, out = 16000, io.BytesIO()
    frames = bytearray()
    for _ in (text or "").split()[:8]:
        frames += b"".join(struct.pack("<h", int(8000 * math.sin(2 * math.pi * 440 * i / rate))) for i in range(rate // 10))
        frames += bytes(rate // 20 * 2)
    with wave.open(out, "wb") as w:
        w.setnchannels(1), w.setsampwidth(2), w.setframerate(rate)
        w.writeframes(bytes(frames))
    return out.getvalue()


def pipeline_intent(conn, run, text):
    speech = answer_text(text)
    conn.send_event(run["id"], {"type": "intent-start", "data": {}})
    conv = run.get("conversation_id") or secrets.token_hex(8)
    response = {"speech": {"plain": {"speech": speech}}, "response_type": "action_done"}
    conn.send_event(run["id"], {"type": "intent-end", "data": {"intent_output": {"conversation_id": conv, "response": response}}})
    tts_id = secrets.token_hex(8)
    TTS[tts_id] = tts_wav(speech)
    conn.send_event(run["id"], {"type": "tts-start", "data": {}})
    conn.send_event(run["id"], {"type": "tts-end", "data": {"tts_output": {"url": f"/api/tts_proxy/{tts_id}.wav", "mime_type": "audio/wav"}}})
    conn.send_event(run["id"], {"type": "run-end", "data": None})
    if run in SUBSCRIPTIONS:
        SUBSCRIPTIONS.remove(run)


def ws_assist_pipeline_run(conn, msg):
    run = {"conn": conn, "id": msg["id"], "kind": "pipeline", "conversation_id": msg.get("conversation_id"),
           "handler": len([s for s in SUBSCRIPTIONS if s["kind"] == "pipeline"]) % 255 + 1, "samples": 0}
    conn.send_result(msg["id"], True, None)
    conn.send_event(msg["id"], {"type": "run-start", "data": {
        "pipeline": "default", "runner_data": {"stt_binary_handler_id": run["handler"], "timeout": 300}}})
    if msg.get("start_stage") == "stt":
        SUBSCRIPTIONS.append(run)
        conn.send_event(msg["id"], {"type": "stt-start", "data": {}})
        conn.send_event(msg["id"], {"type": "stt-vad-start", "data": {}})
    else:
        pipeline_intent(conn, run, msg.get("input", {}).get("text", ""))
    return None


def pipeline_audio(conn, data):
    run = next((s for s in SUBSCRIPTIONS if s["kind"] == "pipeline" and s["conn"] is conn and s["handler"] == data[0]), None)
    if run is None:
        return
    run["samples"] += (len(data) - 1) // 2
    if len(data) == 1:
        seconds = run["samples"] / 16000
        log(f"audio end for handler {data[0]}: {seconds:.1f} s")
        conn.send_event(run["id"], {"type": "stt-end", "data": {"stt_output": {"text": f"{seconds:.1f} seconds of audio"}}})
        pipeline_intent(conn, run, "")
    elif run["samples"] >= 16000 * 2 and not run.get("vad_end"):
        run["vad_end"] = True
        conn.send_event(run["id"], {"type": "stt-vad-end", "data": {}})


COMMANDS = {
    "get_states": ws_get_states,
    "get_config": ws_get_config,
    "auth/current_user": ws_current_user,
    "config/area_registry/list": ws_registry("areas"),
    "config/device_registry/list": ws_registry("devices"),
    "config/floor_registry/list": ws_registry("floors"),
    "config/entity_registry/list": ws_entity_registry,
    "subscribe_events": ws_subscribe_events,
    "subscribe_trigger": ws_subscribe_trigger,
    "unsubscribe_events": ws_unsubscribe_events,
    "mobile_app/push_notification_channel": ws_push_channel,
    "matter/commission_on_network": ws_matter_commission,
    "todo/item/list": ws_todo_list,
    "get_services": ws_get_services,
    "assist_pipeline/run": ws_assist_pipeline_run,
}


class WebSocket:
    GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11"

    def __init__(self, handler):
        self.rfile, self.wfile = handler.rfile, handler.wfile
        self.send_lock = threading.Lock()
        self.authenticated = False

    def send_frame(self, opcode, payload):
        header = bytes([0x80 | opcode])
        n = len(payload)
        header += bytes([n]) if n < 126 else (bytes([126]) + struct.pack(">H", n) if n < 65536 else bytes([127]) + struct.pack(">Q", n))
        with self.send_lock:
            try:
                self.wfile.write(header + payload)
                self.wfile.flush()
            except OSError:
                pass

    def send(self, message):
        self.send_frame(0x1, json.dumps(message).encode())

    def send_result(self, id, success, result):
        message = {"id": id, "type": "result", "success": success}
        message["result" if success else "error"] = result
        self.send(message)

    def send_event(self, id, event):
        self.send({"id": id, "type": "event", "event": event})

    def read_frame(self):
        head = self.rfile.read(2)
        if len(head) < 2:
            return None, None
        opcode, n = head[0] & 0x0F, head[1] & 0x7F
        if n == 126:
            n = struct.unpack(">H", self.rfile.read(2))[0]
        elif n == 127:
            n = struct.unpack(">Q", self.rfile.read(8))[0]
        mask = self.rfile.read(4) if head[1] & 0x80 else bytes(4)
        data = self.rfile.read(n)
        return opcode, bytes(b ^ mask[i % 4] for i, b in enumerate(data))

    def run(self):
        self.send({"type": "auth_required", "ha_version": STATE["config"]["version"]})
        while True:
            opcode, data = self.read_frame()
            if opcode is None or opcode == 0x8:
                self.send_frame(0x8, b"")
                break
            if opcode == 0x9:
                self.send_frame(0xA, data)
            elif opcode == 0x2:
                pipeline_audio(self, data)
            elif opcode == 0x1:
                self.on_text(json.loads(data))
        with LOCK:
            SUBSCRIPTIONS[:] = [s for s in SUBSCRIPTIONS if s["conn"] is not self]
        log("websocket closed")

    def on_text(self, msg):
        if not self.authenticated:
            ok = msg.get("type") == "auth" and msg.get("access_token") in ACCESS_TOKENS
            log(f"websocket auth {'ok' if ok else 'invalid'}")
            self.send({"type": "auth_ok" if ok else "auth_invalid", "ha_version": STATE["config"]["version"]})
            self.authenticated = ok
            return
        log(f"command {msg.get('id')} {msg.get('type')} {json.dumps({k: v for k, v in msg.items() if k not in ('id', 'type')})}")
        command = COMMANDS.get(msg.get("type"))
        if command is None:
            self.send_result(msg.get("id"), False, {"code": "unknown_command", "message": "Unknown command."})
            return
        with LOCK:
            try:
                answer = command(self, msg)
            except (KeyError, TypeError, StopIteration) as e:
                answer = False, {"code": "invalid_format", "message": str(e)}
        if answer is not None:
            self.send_result(msg["id"], *answer)


# ---- HTTP ----

def png(width, height, rgb):
    raw = b"".join(b"\x00" + bytes(rgb) * width for _ in range(height))

    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data) & 0xFFFFFFFF)
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b""))


def new_token():
    token = secrets.token_hex(16)
    ACCESS_TOKENS.add(token)
    return token


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def log_message(self, *args):
        pass

    def reply(self, code, body=b"", kind="application/json", headers=()):
        if isinstance(body, (dict, list)):
            body = json.dumps(body).encode()
        elif isinstance(body, str):
            body = body.encode()
        self.send_response(code)
        self.send_header("Content-Type", kind)
        self.send_header("Content-Length", str(len(body)))
        for name, value in headers:
            self.send_header(name, value)
        self.end_headers()
        self.wfile.write(body)

    def body(self):
        return self.raw

    def json_body(self):
        data = self.body()
        return json.loads(data) if data else {}

    def authorized(self):
        auth = self.headers.get("Authorization", "")
        return auth.startswith("Bearer ") and auth[7:] in ACCESS_TOKENS

    def do_GET(self):
        url = urlparse(self.path)
        query = {k: v[0] for k, v in parse_qs(url.query).items()}
        path = url.path
        if path == "/api/websocket" and self.headers.get("Upgrade", "").lower() == "websocket":
            log("GET /api/websocket (upgrade)")
            accept = base64.b64encode(hashlib.sha1((self.headers["Sec-WebSocket-Key"] + WebSocket.GUID).encode()).digest()).decode()
            self.send_response(101)
            self.send_header("Upgrade", "websocket")
            self.send_header("Connection", "Upgrade")
            self.send_header("Sec-WebSocket-Accept", accept)
            self.end_headers()
            self.wfile.flush()
            WebSocket(self).run()
            self.close_connection = True
            return
        log(f"GET {self.path}")
        if path == "/manifest.json":
            self.reply(200, {"name": STATE["config"]["manifest_name"],
                             "short_name": STATE["config"]["location_name"], "start_url": "/?homescreen=1"})
        elif path == "/auth/authorize":
            fields = "".join(f'<input type="hidden" name="{html.escape(k)}" value="{html.escape(v)}">' for k, v in query.items())
            self.reply(200, f"<html><body><h1>Log in to {html.escape(STATE['config']['location_name'])}</h1>"
                            f'<form method="post" action="/auth/authorize">{fields}'
                            '<input name="username"><input name="password" type="password">'
                            '<button type="submit">Log in</button></form></body></html>', "text/html")
        elif path.startswith("/api/camera_proxy/"):
            e = entity(path.rsplit("/", 1)[1])
            if e is None:
                self.reply(404, {"message": "Entity not found"})
            elif not self.authorized() and not (query.get("token") and "token=" + query["token"] in e["attributes"].get("entity_picture", "")):
                log("camera picture refused: no token")
                self.reply(401, {"message": "Unauthorized"})
            else:
                digest = hashlib.sha1(e["entity_id"].encode()).digest()
                self.reply(200, png(64, 48, digest[:3]), "image/png")
        elif path.startswith("/api/tts_proxy/"):
            audio = TTS.get(path.rsplit("/", 1)[1].split(".")[0])
            self.reply(200 if audio else 404, audio or b"", "audio/wav")
        elif path.startswith("/stub/state/"):
            self.admin_state(path)
        elif path.startswith("/api/"):
            self.reply(404, {"message": "Not found"})
        else:
            title = html.escape(STATE["config"]["location_name"])
            cards = "".join(f"<li>{html.escape(str(e['attributes'].get('friendly_name', e['entity_id'])))}: "
                            f"{html.escape(e['state'])}</li>" for e in STATE["states"].values())
            self.reply(200, f"<html><head><title>{title}</title></head><body><h1>{title}</h1>"
                            f"<p>{html.escape(path)}</p><ul>{cards}</ul></body></html>", "text/html")

    def do_POST(self):
        url = urlparse(self.path)
        path = url.path
        log(f"POST {path}")
        # Read whatever the path, so that the next request on a kept-open connection starts where it should.
        self.raw = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        with LOCK:
            if path == "/auth/authorize":
                form = {k: v[0] for k, v in parse_qs(self.body().decode()).items()}
                code = secrets.token_hex(8)
                CODES.add(code)
                params = {"code": code}
                if "state" in form:
                    params["state"] = form["state"]
                location = form["redirect_uri"] + ("&" if "?" in form["redirect_uri"] else "?") + urlencode(params)
                log(f"login {form.get('username', '')!r}: code issued")
                self.reply(302, b"", "text/plain", [("Location", location)])
            elif path == "/auth/token":
                self.token(parse_qs(self.body().decode()))
            elif path == "/api/mobile_app/registrations":
                data = self.json_body()
                if not self.authorized():
                    self.reply(401, {"message": "Unauthorized"})
                    return
                webhook_id = secrets.token_hex(16)
                REGISTRATIONS[webhook_id] = dict(data)
                log(f"registered {data.get('device_name')!r} ({data.get('model')}) as webhook {webhook_id} app_data {json.dumps(data.get('app_data'))}")
                self.reply(201, {"webhook_id": webhook_id, "secret": None, "cloudhook_url": None, "remote_ui_url": None})
            elif path.startswith("/api/webhook/"):
                self.webhook(path.rsplit("/", 1)[1], self.json_body())
            elif path == "/stub/notify":
                self.admin_notify(self.json_body())
            elif path == "/stub/set_state":
                data = self.json_body()
                self.reply(200, set_state(data["entity_id"], data["state"], data.get("attributes")))
            elif path.startswith("/stub/state/"):
                self.admin_state(path)
            elif path == "/stub/forget_sensors":
                for reg in REGISTRATIONS.values():
                    reg.pop("sensors", None)
                log("sensors forgotten")
                self.reply(200, {})
            else:
                self.reply(404, {"message": "Not found"})

    def token(self, form):
        form = {k: v[0] for k, v in form.items()}
        grant = form.get("grant_type")
        if grant == "authorization_code" and form.get("code") in CODES:
            CODES.discard(form["code"])
            refresh = secrets.token_hex(16)
            REFRESH_TOKENS[refresh] = form.get("client_id")
            log("token: code exchanged")
            self.reply(200, {"access_token": new_token(), "expires_in": 1800, "refresh_token": refresh, "token_type": "Bearer"})
        elif grant == "refresh_token" and form.get("refresh_token") in REFRESH_TOKENS:
            log("token: refreshed")
            self.reply(200, {"access_token": new_token(), "expires_in": 1800, "token_type": "Bearer"})
        else:
            log(f"token: {grant} refused")
            self.reply(400, {"error": "invalid_request" if grant not in ("authorization_code", "refresh_token") else "invalid_grant"})

    def webhook(self, webhook_id, request):
        reg = REGISTRATIONS.get(webhook_id)
        kind = request.get("type")
        log(f"webhook {kind} {json.dumps(request.get('data'))}")
        if reg is None:
            self.reply(410, b"", "text/plain")
            return
        handler = WEBHOOKS.get(kind)
        if handler is None:
            self.reply(400, {"error": f"unknown webhook type {kind}"})
            return
        code, answer = handler(reg, request.get("data") or {})
        self.reply(code, answer)

    def admin_notify(self, data):
        subs = [s for s in SUBSCRIPTIONS if s["kind"] == "push" and s["webhook_id"] == data["webhook_id"]]
        for s in subs:
            s["conn"].send_event(s["id"], data["message"])
        log(f"push to {data['webhook_id']}: {len(subs)} channel(s)")
        self.reply(200, {"delivered": len(subs)})

    def admin_state(self, path):
        e = entity(path[len("/stub/state/"):])
        self.reply(404, {"message": "Entity not found"}) if e is None else self.reply(200, e)


def main():
    parser = argparse.ArgumentParser(description="Stand-in for the app's home-automation server")
    parser.add_argument("--port", type=int, default=8123)
    parser.add_argument("--host", default="127.0.0.1")
    parser.add_argument("--states", default=os.path.join(os.path.dirname(os.path.abspath(__file__)), "states.json"))
    args = parser.parse_args()
    STATE.update(load_state(args.states))
    server = ThreadingHTTPServer((args.host, args.port), Handler)
    server.daemon_threads = True
    log(f"listening on http://{args.host}:{server.server_address[1]}")
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
