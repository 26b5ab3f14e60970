/*
 * Static helpers that each wrap exactly one library call: a class-keyed lookup on one of three
 * cache types, construction of two file-system exceptions, or creation of an empty future. No
 * state is shared between them, and call order does not matter.
 */
package kotlin.streams.jdk8

import java.nio.file.FileSystemException
import java.nio.file.NoSuchFileException
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.internal.`ClassValueCtorCache$cache$1`
import kotlinx.serialization.internal.`ClassValueCache$initClassValue$1`
import kotlinx.serialization.internal.`ClassValueParametrizedCache$initClassValue$1`

public object `StreamsKt$$ExternalSyntheticApiModelOutline0` {
    @JvmStatic
    public fun m(cache: `ClassValueCtorCache$cache$1`, type: Class<*>): Any? {
        return cache.get(type)
    }

    @JvmStatic
    public fun m(cache: `ClassValueCache$initClassValue$1`, type: Class<*>): Any? {
        return cache.get(type)
    }

    @JvmStatic
    public fun m(cache: `ClassValueParametrizedCache$initClassValue$1`, type: Class<*>): Any? {
        return cache.get(type)
    }

    @JvmStatic
    public fun m(file: String?, other: String?, reason: String?): FileSystemException {
        return FileSystemException(file, other, reason)
    }

    @JvmStatic
    public fun newNoSuchFileException(file: String?, other: String?, reason: String?): NoSuchFileException {
        return NoSuchFileException(file, other, reason)
    }

    @JvmStatic
    public fun m(): CompletableFuture<Any?> {
        return CompletableFuture<Any?>()
    }

    // Does nothing.
    @JvmStatic
    public fun noOp() {
    }
}
