package standin.server;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the backend stand-in (stubs/server): the handler of each message type. Each module keeps
 * its handlers in a class of this package named *Handlers with a static register(Registry) that
 * calls {@link #on} once a message type; StandInServer calls each register at start.
 */
public final class Registry {

    /** Does the plain work of one request; returns the response message or null (no data). */
    public interface Handler<Q> {
        Message<?, ?> handle(Call<Q> call);
    }

    /** Thrown by a handler: the envelope answers resultCode and resultInfo. */
    public static final class Failure extends RuntimeException {
        public final int code;

        public Failure(WireEnum error, String info) {
            super(info);
            this.code = error.getValue();
        }
    }

    private static final class Entry<Q> {
        final ProtoAdapter<Q> request;
        final Handler<Q> handler;

        Entry(ProtoAdapter<Q> request, Handler<Q> handler) {
            this.request = request;
            this.handler = handler;
        }

        Message<?, ?> handle(byte[] data, Call.Context context) throws IOException {
            Q req = request == null ? null : request.decode(data == null ? new byte[0] : data);
            return handler.handle(new Call<>(req, context));
        }
    }

    private final Map<Integer, Entry<?>> entries = new ConcurrentHashMap<>();

    /** request: the adapter of the request message (null when the type sends none). */
    public <Q> Registry on(WireEnum type, ProtoAdapter<Q> request, Handler<Q> handler) {
        entries.put(type.getValue(), new Entry<>(request, handler));
        return this;
    }

    public boolean has(int type) {
        return entries.containsKey(type);
    }

    Message<?, ?> handle(int type, byte[] data, Call.Context context) throws IOException {
        return entries.get(type).handle(data, context);
    }
}
