/*
 * Adapts Phoenix client messages to the SDK's SocketMessage, turning the payload map into a
 * kotlinx JsonObject.
 */
@file:JvmName("PlatformSocketKt")

package com.evvalor.skipshopper.SkipSDK.socket

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import model.SocketMessage
import org.phoenixframework.Defaults
import org.phoenixframework.Message

fun Message.toSocketMessage() = SocketMessage(ref, topic, event, payload.toKotlinX(), joinRef)

/**
 * Serializes the map to JSON text with Gson, then parses it, so nested maps and lists become JSON
 * elements.
 */
fun Map<String, Any?>.toKotlinX() = Json.decodeFromString<JsonObject>(Defaults.gson.toJson(this))
