/*
 * Converts protobuf messages to and from bytes and maps protobuf enum numbers to constants,
 * through one shared instance. Parsing finds each message class's parser by reflection and caches
 * it per class, so repeat parses of that class skip the lookup. Parse failures become null, and
 * enum lookups fall back to the caller's default.
 */
package com.pridaria.protobuf.core.impl;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.braviro.commons.utils.ext.LRUHashMap;
import com.pridaria.protobuf.core.IProtoConverter;

import io.reactivex.Observable;
import io.reactivex.functions.Predicate;

import java.lang.reflect.InvocationTargetException;

/**
 * {@link IProtoConverter} 的 Java 版本实现
 *
 */
public class ProtoJavas implements IProtoConverter<Message> {

    private static ProtoJavas instance = null;

    /**
     * Static, so every caller shares it; maps a message class to the parser that its static
     * parser() method returned.
     */
    private static final LRUHashMap<Class<? extends Message>, Parser> parserCache = new LRUHashMap<>(100);

    private ProtoJavas() {
        ProtoJavas.instance = this;
    }

    public static ProtoJavas getInstance() {
        synchronized (ProtoJavas.class) {
            // Checked and created under the class lock, so concurrent first calls get the same
            // object.
            if (instance == null) return instance = new ProtoJavas();
            return instance;
        }
    }

    @SuppressWarnings("unchecked")
    public static Parser getParser(final Class clazz) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        Parser parser = parserCache.get(clazz);
        if (parser == null) {
            // Called as a static method with no receiver; a class without a public parser() throws
            // NoSuchMethodException to the caller.
            parser = (Parser) clazz.getMethod("parser").invoke(null);
            parserCache.put(clazz, parser);
        }
        return parser;
    }

    @Override
    public <M extends Message> byte[] toByteArray(final M data) {
        return data.toByteArray();
    }

    @Override
    public <M extends Message> M parseFrom(final byte[] buffer, final Class<M> clazz) {
        return parseFromOrNull(buffer, clazz);
    }

    /**
     * A null buffer returns null before any lookup. Reflection errors and malformed bytes print
     * their stack trace and also return null, so callers cannot tell them apart from null input.
     */
    public <M extends Message> M parseFromOrNull(final byte[] buffer, final Class<M> clazz) {
        try {
            if (buffer == null) {
                return null;
            } else {
                return (M) getParser(clazz).parseFrom(buffer);
            }
        } catch (NoSuchMethodException e) {
            ThrowableExtension.printStackTrace(e);
        } catch (InvocationTargetException e) {
            ThrowableExtension.printStackTrace(e);
        } catch (IllegalAccessException e) {
            ThrowableExtension.printStackTrace(e);
        } catch (InvalidProtocolBufferException e) {
            ThrowableExtension.printStackTrace(e);
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <M extends Enum> M toEnum(final Class<M> clazz, final int num, final M defaultValue) {
        M result;

        try {
            final M[] enums = (M[]) clazz.getMethod("values").invoke(null);
            // Takes the first constant whose protobuf number equals num, or defaultValue when none
            // match; e.g. num 2 over constants numbered 0, 1, 2 gives the third.
            result = Observable.fromArray(enums)
                               .filter(new Predicate<M>() {
                                   @Override public boolean test(final M protocolMessageEnum) {
                                       return ((ProtocolMessageEnum) protocolMessageEnum).getNumber() == num;
                                   }
                               })
                               .blockingFirst(defaultValue);
        } catch (Throwable e) { result = defaultValue;}

        return result;
    }
}
