/*
 * Holds one shared Socket.IO client for the app. initialize builds a WebSocket-only socket whose
 * handshake query carries the signed-in uid and ticket; connect opens it and attaches logging
 * handlers; disconnect closes it and drops the reference. Listeners added through onEvent are kept
 * in a map that outlives the socket, so the next initialize attaches them again. sendEvent emits
 * with an acknowledgement and reports the reply or an error text on the UI thread. The two parsers
 * turn reply strings into typed objects or a ServiceResult. connect and sendEvent do nothing until
 * initialize has built a socket.
 */
package com.torsafen.framework.im

import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.reflect.TypeToken
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.coremanager.IAuthCore
import com.torsafen.framework.net.ServiceResult
import com.torsafen.framework.utils.DebugLogger
import com.torsafen.framework.utils.GsonUtil
import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import io.socket.engineio.client.transports.WebSocket
import okhttp3.OkHttpClient
import org.json.JSONObject
import java.net.URISyntaxException

class SocketIOManager private constructor() {
    /**
     * Null until initialize and again after disconnect, and every method guards on it, so calls in
     * between silently do nothing.
     */
    private var socket: Socket? = null
    /**
     * Milliseconds, read only inside initialize when the socket's manager is configured.
     */
    private var connectionTimeout = 10000 // Default 10 seconds

    companion object {
        @Volatile
        private var instance: SocketIOManager? = null

        /**
         * The volatile field lets the common path skip the lock, and the second null check inside
         * synchronized stops two racing threads from both constructing an instance.
         */
        fun getInstance(): SocketIOManager {
            return instance ?: synchronized(this) {
                instance ?: SocketIOManager().also { instance = it }
            }
        }
    }

    fun initialize(url: String) {
        try {
            // Re-initializing tears down the previous socket first, so at most one socket is held
            // at a time.
            if (socket != null) {
                DebugLogger.d("SocketIOManager", "Socket already initialized")
                disconnect()
            }
            val okHttpClient = OkHttpClient.Builder().build()
            // uid and ticket are captured once into the handshake query, so a later change to them
            // only reaches the server after initialize runs again.
            val ticket = CoreManager.getCore(IAuthCore::class.java).ticket
            val uid = CoreManager.getCore(IAuthCore::class.java).currentUid
            val opts = IO.Options()
            // forceNew makes IO.socket build a fresh manager instead of reusing a cached one for
            // the same URL.
            opts.forceNew = true
            opts.transports = arrayOf(WebSocket.NAME)
            opts.reconnection = true
            opts.query = "uid=$uid&ticket=$ticket"
            opts.webSocketFactory = okHttpClient
            opts.callFactory = okHttpClient

            socket = IO.socket(url, opts)
            // Restores every subscription stored by onEvent onto the new socket.
            eventListeners.forEach { (event, listener) -> socket?.on(event, listener) }
            // Set the manager's connection timeout
            socket?.io()?.timeout(connectionTimeout.toLong())
            DebugLogger.d("SocketIOManager", "Socket initialized")
        } catch (e: URISyntaxException) {
            DebugLogger.e("SocketIOManager", "Socket initialization error: ${e.message}")
        }
    }

    fun connect() {
        socket?.let {
            if (!it.connected()) {
                it.connect()
                // Removing each handler before adding it keeps repeated connect calls from
                // stacking duplicate logging handlers.
                it.off(Socket.EVENT_CONNECT, onConnect)
                it.off(Socket.EVENT_DISCONNECT, onDisconnect)
                it.off(Socket.EVENT_CONNECT_ERROR, onError)
                it.on(Socket.EVENT_CONNECT, onConnect)
                it.on(Socket.EVENT_DISCONNECT, onDisconnect)
                it.on(Socket.EVENT_CONNECT_ERROR, onError)
                DebugLogger.d("SocketIOManager", "Socket connecting")
            } else {
                DebugLogger.d("SocketIOManager", "Socket already connected")
            }
        }
    }
    fun disconnect() {
        try {
            socket?.let {
                if (it.connected()) {
                    it.disconnect()
                    it.off(Socket.EVENT_CONNECT, onConnect)
                    it.off(Socket.EVENT_DISCONNECT, onDisconnect)
                    it.off(Socket.EVENT_CONNECT_ERROR, onError)
                    DebugLogger.d("SocketIOManager", "Socket disconnected")

                } else {
                    // This branch removes every listener for these three events, including any
                    // added through onEvent under the same names, while the connected branch
                    // removes only the logging handlers.
                    it.off(Socket.EVENT_CONNECT)
                    it.off(Socket.EVENT_DISCONNECT)
                    it.off(Socket.EVENT_CONNECT_ERROR)
                    it.disconnect()
                    DebugLogger.d("SocketIOManager", "Socket already disconnected")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs even when the calls above throw; listeners stay in eventListeners for the next
        // initialize.
        socket = null
    }

    private val onConnect = Emitter.Listener{ DebugLogger.d("SocketIOManager", "Socket connected") }

    private val onDisconnect = Emitter.Listener { DebugLogger.d("SocketIOManager", "Socket disconnected") }

    private val onError = Emitter.Listener { args ->
        DebugLogger.e("SocketIOManager", "Socket connection error: ${args?.getOrNull(0) ?: "null"}" )
    }

    /**
     * If the socket is connected, a non-null first ack argument goes to callBack and a missing one
     * to errorCallBack. If it is not connected, errorCallBack gets a failure text. Both run on the
     * UI thread. With no socket, or no ack from the server, neither callback runs.
     */
    fun sendEvent(event: String, data: JSONObject?, callBack: ((Any?) -> Unit)? =null, errorCallBack: ((String) -> Unit)? = null) {
        socket?.let {
            if (it.connected()) {
                it.emit(event, data, Ack { args ->
                    val response = args.firstOrNull()
                    if (response != null) {
                        if (callBack != null) {
                            ThreadUtils.runOnUiThread { callBack.invoke(response) }
                        }
                    } else{
                        if (errorCallBack != null) {
                            ThreadUtils.runOnUiThread { errorCallBack.invoke("No response from server.") }
                        }
                    }
                })
            }else{
                if (errorCallBack != null) {
                    ThreadUtils.runOnUiThread { errorCallBack.invoke("Socket already disconnected. Message send failed.") }
                }
            }
        }
    }

    /**
     * The listener is stored even when no socket exists yet, so initialize can attach it later.
     */
    fun onEvent(event: String, listener: Emitter.Listener) {
        socket?.on(event, listener)
        eventListeners[event] = listener
    }

    /**
     * Unknown event names are ignored, and only the stored listener is removed from the socket.
     */
    fun offEvent(event: String) {
        val listener = eventListeners[event]
        listener?.let {
            socket?.off(event, it)
            eventListeners.remove(event)
        }
    }

    /**
     * One listener per event name; a later onEvent for the same name replaces the stored entry.
     */
    private val eventListeners: MutableMap<String, Emitter.Listener> = mutableMapOf()

    /**
     * Reified T lets the TypeToken capture the full generic type. For
     * {"code":200,"data":{"id":1}}, T is parsed from {"id":1}; without a "data" key, the whole
     * string is parsed. A non-object "data" value or any parse error yields null.
     */
    inline fun <reified T> fromJson(result: String?): T? {
        return try {
            if (result != null) {
                val jsonObject = JSONObject(result)
                if (jsonObject.has("data")) {
                    val data = GsonUtil.fromJson<T>(
                        jsonObject.getJSONObject("data").toString(),
                        object : TypeToken<T>() {}.type
                    )
                    data
                } else GsonUtil.fromJson(result, object : TypeToken<T>() {}.type)
            } else null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The code defaults to -1 for null input or a missing "code", and the message is set only when
     * the code isn't 200. For {"code":500,"message":"x"} the result has code 500 and message "x".
     * Malformed JSON throws before setCode, leaving the ServiceResult untouched.
     */
    fun fromServiceResult(result: String?):  ServiceResult<Any> {
        val serviceResult = ServiceResult<Any>()
        try {
            val jsonObject = if (result != null) JSONObject(result) else null
            val code = jsonObject?.optInt("code", -1) ?: -1
            serviceResult.setCode(code)
            if (code != 200) {
                val message = jsonObject?.optString("message", "") ?: ""
                serviceResult.setMessage(message)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return serviceResult
    }
}
