/*
 * A Gson factory whose kindId, fixed at construction, picks one family of types. Kinds 0 to 2 are
 * the java.sql date, time and timestamp classes, 3 is arrays, 4 is java.util.Date, and any other
 * value is enums. create returns an adapter only for a matching type and null otherwise, so Gson
 * goes on to its other factories.
 */
package app.typeadapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.$Gson$Types;
import types.TypeToken;
import adapters.ArrayTypeAdapter;
import adapters.DateTypeAdapter;
import adapters.EnumTypeAdapter;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

public final class SqlTypeAdapterFactory implements TypeAdapterFactory {
  public final int kindId;

  public SqlTypeAdapterFactory(int kindId) {
    this.kindId = kindId;
  }

  /**
   * The switch yields raw adapters, so the result is cast unchecked to TypeAdapter<T>.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // kindId selects which kind of type this factory handles
    return (TypeAdapter<T>) switch (kindId) {
      case 0 ->
          type.rawType == Date.class ? new SqlTypeAdapter(0) : null;
      case 1 ->
          type.rawType == Time.class ? new SqlTypeAdapter(1) : null;
      case 2 -> {
        if (type.rawType == Timestamp.class) {
          // The Timestamp adapter is built on the java.util.Date adapter already registered in the
          // same Gson.
          TypeAdapter<java.util.Date> dateTypeAdapter =
              gson.getAdapter(new TypeToken<>(java.util.Date.class));
          yield new SqlTypeAdapter(dateTypeAdapter);
        } else {
          yield null;
        }
      }
      case 4 ->
          type.rawType == java.util.Date.class ? new DateTypeAdapter() : null;
      case 3 -> {
        Type internalType = type.type;
        // Both generic arrays such as List<String>[] and class arrays such as int[] qualify.
        if (internalType instanceof GenericArrayType
            || internalType instanceof Class<?> && ((Class<?>) internalType).isArray()) {
          Type componentType =
              internalType instanceof GenericArrayType
                  ? ((GenericArrayType) internalType).getGenericComponentType()
                  : ((Class<?>) internalType).getComponentType();
          TypeAdapter<?> componentAdapter = gson.getAdapter(new TypeToken<>(componentType));
          // The raw component class is passed as well, for example List for List<String>[].
          yield new ArrayTypeAdapter(
              gson, componentAdapter, $Gson$Types.getRawType(componentType));
        } else {
          yield null;
        }
      }
      default -> {
        Class<? super T> classType = type.rawType;
        // Enum itself is excluded. A constant with its own body has a subclass that is not isEnum,
        // so its superclass, the enum type, is used instead.
        yield Enum.class.isAssignableFrom(classType) && classType != Enum.class
            ? new EnumTypeAdapter(
                classType.isEnum() ? classType : classType.getSuperclass())
            : null;
      }
    };
  }
}
