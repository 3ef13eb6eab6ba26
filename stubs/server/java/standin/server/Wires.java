package standin.server;

import com.squareup.wire.Message;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.UnaryOperator;

import okio.ByteString;

/**
 * Part of the backend stand-in (stubs/server): reads and sets the fields of the app's Wire 2
 * messages by name, and builds messages from plain values (the parsed seed file).
 */
public final class Wires {

    private Wires() {
    }

    /** The value of a message field, or null when the message has no such field. */
    public static Object get(Message<?, ?> message, String field) {
        try {
            return message.getClass().getField(field).get(message);
        } catch (NoSuchFieldException e) {
            return null;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A copy of the message with one field set. */
    public static <M extends Message<M, ?>> M with(M message, String field, Object value) {
        Message.Builder<M, ?> builder = message.newBuilder();
        setField(builder, field, value);
        return builder.build();
    }

    /** A copy of target with every field that changes has set (non-null, non-empty list). */
    public static <M extends Message<M, ?>> M patch(M target, M changes) {
        Message.Builder<M, ?> builder = target.newBuilder();
        for (Field field : wireFields(changes.getClass())) {
            Object value = get(changes, field.getName());
            if (value != null && !(value instanceof List && ((List<?>) value).isEmpty())) {
                setField(builder, field.getName(), value);
            }
        }
        return builder.build();
    }

    static List<Field> wireFields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Field field : type.getFields()) {
            if (field.isAnnotationPresent(WireField.class) && !Modifier.isStatic(field.getModifiers())) {
                fields.add(field);
            }
        }
        return fields;
    }

    private static void setField(Message.Builder<?, ?> builder, String field, Object value) {
        try {
            builder.getClass().getField(field).set(builder, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(builder.getClass().getName() + " has no field " + field, e);
        }
    }

    /**
     * Builds a message of the given class from a map of field names to plain values (numbers,
     * strings, booleans, maps, lists). Enums are given by name or number; a ByteString field takes
     * a map with "@type" (a message class name), which is encoded; a message field given as a
     * string is looked up by refs (e.g. "location/440100"). Every other string passes through
     * strings (e.g. to put in the stand-in's address).
     */
    @SuppressWarnings("unchecked")
    public static <M extends Message<M, ?>> M build(Class<M> type, Map<String, ?> values, UnaryOperator<String> strings,
                                                    Function<String, Object> refs) {
        try {
            Message.Builder<M, ?> builder = (Message.Builder<M, ?>) Class.forName(type.getName() + "$Builder")
                    .getDeclaredConstructor().newInstance();
            for (Map.Entry<String, ?> entry : values.entrySet()) {
                if (entry.getKey().startsWith("@")) {
                    continue;
                }
                Field field = type.getField(entry.getKey());
                setField(builder, entry.getKey(), convert(field.getGenericType(), entry.getValue(), strings, refs));
            }
            return builder.build();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot build " + type.getName() + " from " + values, e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object convert(Type type, Object value, UnaryOperator<String> strings,
                                  Function<String, Object> refs) throws ReflectiveOperationException {
        if (value == null) {
            return null;
        }
        if (type instanceof ParameterizedType) {
            Type element = ((ParameterizedType) type).getActualTypeArguments()[0];
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(convert(element, item, strings, refs));
            }
            return list;
        }
        Class<?> cls = (Class<?>) type;
        if (cls == String.class) {
            return strings.apply((String) value);
        } else if (cls == Integer.class) {
            return ((Number) value).intValue();
        } else if (cls == Long.class) {
            return ((Number) value).longValue();
        } else if (cls == Float.class) {
            return ((Number) value).floatValue();
        } else if (cls == Double.class) {
            return ((Number) value).doubleValue();
        } else if (cls == Boolean.class) {
            return value;
        } else if (cls == ByteString.class) {
            Map<String, ?> map = (Map<String, ?>) value;
            Class<? extends Message> inner = (Class<? extends Message>) Class.forName((String) map.get("@type"));
            return ByteString.of(build((Class) inner, map, strings, refs).encode());
        } else if (cls.isEnum()) {
            if (value instanceof Number) {
                for (Object constant : cls.getEnumConstants()) {
                    if (((WireEnum) constant).getValue() == ((Number) value).intValue()) {
                        return constant;
                    }
                }
                throw new IllegalArgumentException(cls.getName() + " has no value " + value);
            }
            return Enum.valueOf((Class) cls, (String) value);
        } else if (Message.class.isAssignableFrom(cls) && value instanceof String) {
            return refs.apply((String) value);
        } else if (Message.class.isAssignableFrom(cls)) {
            return build((Class) cls, (Map<String, ?>) value, strings, refs);
        }
        throw new IllegalArgumentException("unsupported field type " + cls.getName());
    }
}
