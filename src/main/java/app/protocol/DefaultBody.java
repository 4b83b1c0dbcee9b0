package app.protocol;

/** The empty body. */
public class DefaultBody extends PacketBody {
}
