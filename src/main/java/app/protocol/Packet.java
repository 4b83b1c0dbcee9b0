/*
 * Assembles a binary message by encoding each field to bytes, concatenating them in a fixed order
 * with reserved fields, and wrapping the result in a Packet. build calls prepare on the extension
 * header and on the body before reading their type or length and data. createDefault goes through
 * the same path with a zero flow number and interface number, and turns any failure into null.
 */
package app.protocol;

import app.codec.BasePacket;
import app.codec.ByteUtils;

public class Packet extends BasePacket {

	public Packet(final byte[] packet) {
		super(packet);
	}
	
	/**
	 * 版本号:	1byte
	 * 包头标识: 2bytes
	 * 流水号: 	8bytes  (长整数)
	 * 保留:		2bytes
	 * 扩展头:	类型 1byte, 长度 1byte, 内容 x bytes
	 * 接口号: 	2bytes
	 * 保留:		2bytes
	 * body_len:		1byte
	 * body:			x bytes
	 * 保留:		4bytes
	 */
	public static Packet build(final String head, final long flowNo, final ExtHeader extHeader, 
			final short interNo, final PacketBody body_s) throws Exception {
		// The fixed fields add up to 24 bytes, so the total is 24 plus the extension data plus the
		// body; for example, 5 extension bytes and 10 body bytes make 39.
		final byte[] version = ByteUtils.fromByte((byte) 1);
		// These asserts only run when assertions are enabled; each one checks that a field has its
		// documented width.
		assert version.length == 1;
		// head needs at least two characters; a shorter string throws
		// StringIndexOutOfBoundsException before anything is built.
		final byte[] head_s = ByteUtils.fromChars(head.charAt(0), head.charAt(1));
		assert head_s.length == 2;
		final byte[] flow_s = ByteUtils.fromLong(flowNo);
		assert flow_s.length == 8;
		final byte[] reserve1_s = ByteUtils.reserved2Bytes();
		assert reserve1_s.length == 2;
		
		extHeader.prepare();
		final byte[] obj_type = ByteUtils.fromByte(extHeader.type);
		assert obj_type.length == 1;
		final byte[] obj_len = ByteUtils.fromByte(extHeader.length);
		assert obj_len.length == 1;
		// clone copies the data array into the packet's own buffer.
		final byte[] obj = extHeader.data.clone();
		// The length is a signed byte, so & 0xFF reads it as 0..255; a length byte of -56 stands
		// for 200 data bytes.
		assert obj.length == (extHeader.length & 0xFF);
		
		final byte[] inter = ByteUtils.fromShort(interNo);
		assert inter.length == 2;
		final byte[] reserve2_s = ByteUtils.reserved2Bytes();
		assert reserve2_s.length == 2;
		
		// Has to run before the body length and data are read below.
		body_s.prepare();
		
		final byte[] body_len = ByteUtils.fromByte(body_s.length);
		assert body_len.length == 1;
		
		final byte[] body = body_s.data.clone();
		assert body.length == (body_s.length & 0xFF);
		
		final byte[] reserve3_s = ByteUtils.reserved4Bytes();
		assert reserve3_s.length == 4;
		
		return new Packet(ByteUtils.concat(
				version, head_s, flow_s, reserve1_s,
				obj_type, obj_len, obj,
				inter,
				reserve2_s,
				body_len, body,
				reserve3_s));
	}
	
	public static Packet createDefault() {
		try {
			return build("\0\0", 0x00L, new TextExtHeader(""), (short) 0, new DefaultBody());
		} catch (Exception e) {
			// Any exception from build gives null, so callers must check the result.
			return null;
		}
	}
}
