package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * An internal utility class with utility methods for
 * {@link com.bumptech.glide.load.ImageHeaderParser} implementations.
 */
public final class ImageHeaderParserUtils {
  /**
   * Returns the first orientation other than -1, trying parsers in list order. It also returns -1
   * for a null stream or when no parser matches.
   */
  public static int getOrientation(
      List<ImageHeaderParser> parsers, final InputStream is, final ArrayPool byteArrayPool)
      throws IOException {
    if (is == null) {
      return -1;
    }

    // Wrap the stream if it can't be marked, so it can be reset after each parser.
    final InputStream markedStream;
    if (!is.markSupported()) {
      markedStream = new RecyclableBufferedInputStream(is, byteArrayPool);
    } else {
      markedStream = is;
    }

    // Ensures the stream will always have enough bytes that we don't run into trouble with
    // MarkLimitExceeded exceptions thrown by BufferedInputStream.
    markedStream.mark(5242880);
    // The wrapper is not closed here, so the caller's stream stays open.
    return getFirstOrientation(
        parsers, new OrientationParser() {
          @Override
          public int parse(ImageHeaderParser parser) throws IOException {
            try {
              return parser.getOrientation(markedStream, byteArrayPool);
            } finally {
              // Reset in finally, so each parser starts at the mark even if the previous one
              // threw.
              markedStream.reset();
            }
          }
        });
  }

  /** Rewinds the buffer after each parser, so each one and the caller read it from the start. */
  public static int getOrientation(List<ImageHeaderParser> parsers, final ByteBuffer buffer,
      final ArrayPool arrayPool) throws IOException {
    if (buffer == null) {
      return -1;
    }

    return getFirstOrientation(
        parsers, new OrientationParser() {
          @Override
          public int parse(ImageHeaderParser parser) throws IOException {
            try {
              return parser.getOrientation(buffer, arrayPool);
            } finally {
              ByteBufferUtil.rewind(buffer);
            }
          }
        });
  }

  public static int getOrientation(List<ImageHeaderParser> parsers,
      final ParcelFileDescriptorRewinder rewinder, final ArrayPool byteArrayPool)
      throws IOException {
    return getFirstOrientation(
        parsers, new OrientationParser() {
          @Override
          public int parse(ImageHeaderParser parser) throws IOException {
            // Keep the stream at position 0 for each call to parse() by reading from the beginning of
            // the FileDescriptor and wrapping it in a new FileInputStream each time.
            // We have to create a new FileInputStream because parse() may advance the position and mark
            // the stream to read the image header.
            InputStream is = null;
            // A fresh stream per parser, because a parser may move or re-mark the one it gets.
            try {
              is = new RecyclableBufferedInputStream(
                  new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
              return parser.getOrientation(is, byteArrayPool);
            } finally {
              try {
                if (is != null) {
                  is.close();
                }
              } catch (IOException e) {
                // Ignored.
              }
              // Rewind again afterwards, so the caller gets the descriptor back at position 0.
              rewinder.rewindAndGet();
            }
          }
        });
  }

  @FunctionalInterface
  private interface OrientationParser {
    int parse(ImageHeaderParser parser) throws IOException;
  }

  private static int getFirstOrientation(
      List<ImageHeaderParser> parsers, OrientationParser parser) throws IOException {
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser imageHeaderParser = parsers.get(i);
      // An exception from any parser ends the search; later parsers are not tried.
      int orientation = parser.parse(imageHeaderParser);
      if (orientation != -1) {
        return orientation;
      }
    }
    return -1;
  }

  /**
   * Returns the first type other than UNKNOWN, in list order, with the same mark-and-reset between
   * parsers.
   */
  public static ImageHeaderParser.ImageType getType(
      List<ImageHeaderParser> parsers, InputStream is, final ArrayPool byteArrayPool)
      throws IOException {
    if (is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    // Wrap the stream if it can't be marked, so it can be reset after each parser.
    final InputStream markedStream;
    if (!is.markSupported()) {
      markedStream = new RecyclableBufferedInputStream(is, byteArrayPool);
    } else {
      markedStream = is;
    }

    // Ensures the stream will always have enough bytes that we don't run into trouble with
    // MarkLimitExceeded exceptions thrown by BufferedInputStream.
    markedStream.mark(5242880);

    return getFirstType(parsers,new TypeParser() {
      @Override
      public ImageHeaderParser.ImageType parse(ImageHeaderParser parser) throws IOException {
        try {
          return parser.getType(markedStream);
        } finally {
          markedStream.reset();
        }
      }
    });
  }

  /**
   * The buffer is rewound after each parser, so the next parser and the caller read it from the start.
   */
  public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, final ByteBuffer byteBuffer)
      throws IOException {
    if (byteBuffer == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    return getFirstType(parsers,new TypeParser() {
      @Override
      public ImageHeaderParser.ImageType parse(ImageHeaderParser parser) throws IOException {
        try {
          return parser.getType(byteBuffer);
        } finally {
          ByteBufferUtil.rewind(byteBuffer);
        }
      }
    });
  }

  public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers,
      final ParcelFileDescriptorRewinder rewinder, final ArrayPool byteArrayPool) throws IOException {
    return getFirstType(parsers,new TypeParser() {
      @Override
      public ImageHeaderParser.ImageType parse(ImageHeaderParser parser) throws IOException {
        // Keep the stream at position 0 for each call to parse() by reading from the beginning of
        // the FileDescriptor and wrapping it in a new FileInputStream each time.
        // We have to create a new FileInputStream because parse() may advance the position and mark
        // the stream to read the image header.
        InputStream is = null;
        try {
          is = new RecyclableBufferedInputStream(
              new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
          return parser.getType(is);
        } finally {
          try {
            if (is != null) {
              is.close();
            }
          } catch (IOException e) {
            // Ignored.
          }
          // Leaves the descriptor at position 0 for the next parser and for the caller.
          rewinder.rewindAndGet();
        }
      }
    });
  }

  @FunctionalInterface
  private interface TypeParser {
    ImageHeaderParser.ImageType parse(ImageHeaderParser parser) throws IOException;
  }

  private static ImageHeaderParser.ImageType getFirstType(List<ImageHeaderParser> parsers, TypeParser parser)
      throws IOException {
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser imageHeaderParser = parsers.get(i);
      ImageHeaderParser.ImageType type = parser.parse(imageHeaderParser);
      if (type != ImageHeaderParser.ImageType.UNKNOWN) {
        return type;
      }
    }
    return ImageHeaderParser.ImageType.UNKNOWN;
  }
}
