/*
 * Stand-in for MMKV-KTX (com.dylanc.mmkv), which no registry serves; the real MMKV needs Android
 * native libraries that do not load on the JVM. Only the members the app calls: each property of an
 * owner keeps its value in memory, under the property's name, for the life of the process.
 */
package com.dylanc.mmkv

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

interface MMKVOwner

private val store = HashMap<String, Any>()

class MMKVProperty<V : Any>(private val default: V) : ReadWriteProperty<MMKVOwner, V> {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: MMKVOwner, property: KProperty<*>): V =
        store[property.name] as V? ?: default

    override fun setValue(thisRef: MMKVOwner, property: KProperty<*>, value: V) {
        store[property.name] = value
    }
}

fun MMKVOwner.mmkvString(default: String = "") = MMKVProperty(default)

fun MMKVOwner.mmkvInt(default: Int = 0) = MMKVProperty(default)

fun MMKVOwner.mmkvLong(default: Long = 0L) = MMKVProperty(default)
