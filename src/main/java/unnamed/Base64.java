/*
 * Converts between text and bytes in base-64 form. decode turns the string into bytes, decodes
 * whole four-character groups on a fast path, and hands anything else to a per-character state
 * machine that skips some characters and handles padding. encode packs each three input bytes into
 * four table characters and pads the last partial group with byte 61.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class Base64 {

   public static final Charset UTF_8 = Charset.forName("UTF-8");

   public static byte[] decode(String str) {
      byte[] bytes = str.getBytes(UTF_8);
      int len = bytes.length;
      // Sized for the most bytes the input could yield, three per four characters; for example, 8
      // characters give 6 bytes. Skipped characters make the real output shorter, and the buffer
      // is trimmed at the end.
      byte[] out = new byte[len * 3 / 4];
      // Table values: -1 skips the character, -2 marks padding.
      int[] decodeTable = Base64Tables.decodeTable;
      int off = 0;
      int pos = 0;
      int state = 0;
      int bits = 0;

      while (off < len) {
         // Fast path: decode whole groups of four characters while no group is pending.
         if (state == 0) {
            while (off + 4 <= len) {
               // A negative table entry stays negative after the left shift and the ORs, so a
               // group that holds any skipped or padding character gives a negative value and
               // drops to the slow path.
               bits = decodeTable[bytes[off] & 255] << 18 | decodeTable[bytes[off + 1] & 255] << 12
                     | decodeTable[bytes[off + 2] & 255] << 6 | decodeTable[bytes[off + 3] & 255];
               if (bits < 0) {
                  break;
               }

               // The 24 bits are written as three bytes, most significant first.
               out[pos + 2] = (byte)bits;
               out[pos + 1] = (byte)(bits >> 8);
               out[pos] = (byte)(bits >> 16);
               pos += 3;
               off += 4;
            }

            if (off >= len) {
               break;
            }
         }

         // Slow path. Values 0 to 3 of state count the sextets already held in bits. 4 means one
         // padding character came after two sextets, and 5 means padding is complete, so only
         // skipped characters may follow.
         int sextet = bytes[off++] & 255;
         int b = decodeTable[sextet];
         switch(state) {
         case 0:
            if (b < 0) {
               if (b != -1) {
                  throw new IllegalArgumentException("bad base-64");
               }
            } else {
               bits = b;
               ++state;
            }
            break;
         case 1:
            if (b < 0) {
               if (b != -1) {
                  throw new IllegalArgumentException("bad base-64");
               }
            } else {
               bits = bits << 6 | b;
               ++state;
            }
            break;
         case 2:
            if (b < 0) {
               if (b == -2) {
                  // Two sextets hold 12 bits; the top 8 bits form one byte and the low 4 bits are
                  // dropped.
                  out[pos] = (byte)(bits >> 4);
                  state = 4;
                  ++pos;
               } else if (b != -1) {
                  throw new IllegalArgumentException("bad base-64");
               }
            } else {
               bits = bits << 6 | b;
               ++state;
            }
            break;
         case 3:
            if (b >= 0) {
               bits = bits << 6 | b;
               out[pos + 2] = (byte)bits;
               out[pos + 1] = (byte)(bits >> 8);
               out[pos] = (byte)(bits >> 16);
               pos += 3;
               state = 0;
            } else if (b == -2) {
               // Three sextets hold 18 bits; the top 16 bits form two bytes and the low 2 bits are
               // dropped.
               out[pos + 1] = (byte)(bits >> 2);
               out[pos] = (byte)(bits >> 10);
               pos += 2;
               state = 5;
            } else if (b != -1) {
               throw new IllegalArgumentException("bad base-64");
            }
            break;
         case 4:
            if (b == -2) {
               ++state;
            } else if (b != -1) {
               throw new IllegalArgumentException("bad base-64");
            }
            break;
         case 5:
            if (b != -1) {
               throw new IllegalArgumentException("bad base-64");
            }
            break;
         }
      }

      // Handles input that ends in the middle of a group. One leftover sextet can't form a byte
      // and is rejected. Two or three leftover sextets are flushed as if padded. A single padding
      // character with no partner is rejected.
      switch(state) {
      case 1:
         throw new IllegalArgumentException("bad base-64");
      case 2:
         out[pos] = (byte)(bits >> 4);
         ++pos;
         break;
      case 3:
         out[pos] = (byte)(bits >> 10);
         ++pos;
         out[pos] = (byte)(bits >> 2);
         ++pos;
         break;
      case 4:
         throw new IllegalArgumentException("bad base-64");
      }

      // The full buffer is returned as it is; otherwise only the first pos bytes are copied out.
      if (pos == out.length) {
         return out;
      } else {
         byte[] trimmed = new byte[pos];
         System.arraycopy(out, 0, trimmed, 0, pos);
         return trimmed;
      }
   }

   public static byte[] encode(byte[] in) {
      int length = in.length;
      byte[] out = Base64Tables.encodeTable;
      // Four output characters per full or partial three-byte group; for example, 5 bytes give 8.
      int outLength = length / 3 * 4;
      if (length % 3 > 0) {
         outLength += 4;
      }

      byte[] buf = new byte[outLength];
      int pos = 0;
      int outPos = 0;

      int untilBreak;
      for(untilBreak = -1; pos + 3 <= length; outPos += 4) {
         int bits = (in[pos] & 255) << 16 | (in[pos + 1] & 255) << 8 | in[pos + 2] & 255;
         pos += 3;
         buf[outPos] = out[bits >> 18 & 63];
         buf[outPos + 1] = out[bits >> 12 & 63];
         buf[outPos + 2] = out[bits >> 6 & 63];
         buf[outPos + 3] = out[bits & 63];
         --untilBreak;
         if (untilBreak == 0) {
            buf[outPos + 4] = 10;
            ++outPos;
            untilBreak = 19;
         }
      }

      // One leftover byte: its 8 bits shifted left by 4 fill two sextets, followed by two padding
      // bytes.
      if (pos == length - 1) {
         int sextet = (in[pos] & 255) << 4;
         buf[outPos] = out[sextet >> 6 & 63];
         buf[outPos + 1] = out[sextet & 63];
         outPos += 2;
         buf[outPos] = (byte) 61;
         buf[outPos + 1] = (byte) 61;
      } else if (pos == length - 2) {
         int sextet = (in[pos] & 255) << 10 | (in[pos + 1] & 255) << 2;
         buf[outPos] = out[sextet >> 12 & 63];
         buf[outPos + 1] = out[sextet >> 6 & 63];
         outPos += 2;
         buf[outPos] = out[sextet & 63];
         buf[outPos + 1] = (byte) 61;
      }

      return buf;
   }
}
