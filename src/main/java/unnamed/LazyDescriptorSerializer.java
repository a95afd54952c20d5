/*
 * Serializer for a value with no fields. It writes an empty structure, and on decode accepts only
 * a structure that ends at once, returning Unit. The descriptor is built lazily by
 * DescriptorInitializer and shared by all three methods.
 */
package unnamed;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.Lazy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.SerializationException;

public final class LazyDescriptorSerializer implements KSerializer {
   /**
    * PUBLICATION mode lets concurrent first reads each run the initializer, but only one result is
    * kept and every caller gets that one.
    */
   public final Object descriptorDelegate = LazyFactory.lazy(
              LazyThreadSafetyMode.PUBLICATION,
              new DescriptorInitializer(this)
            );

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // The value is ignored; only the structure's start and end are written.
      CompositeEncoder structure = encoder.beginStructure(this.getDescriptor());
      structure.endStructure(this.getDescriptor());
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder structure = decoder.beginStructure(descriptor);

      while (true) {
         int index = structure.decodeElementIndex(this.getDescriptor());
         // -1 means the structure is done. Any other index means the input holds an element this
         // descriptor does not declare, and decoding fails with a message built from that index.
         if (index == -1) {
            structure.endStructure(descriptor);
            return Unit.INSTANCE;
         }

         throw new SerializationException(StringUtil.appendInt(index, "Unexpected index "));
      }
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return (SerialDescriptor) ((Lazy) descriptorDelegate).getValue();
   }
}
