/*
 * Works with reflective generic types: it finds a collection's element type, compares Type
 * instances by structure, reduces any Type to its raw Class, and builds parameterized types.
 * collectionElementType uses rawType together with TypeResolver to resolve the Collection
 * supertype against the given type's own bindings. typesEqual treats an array Class and a
 * GenericArrayType with equal component types as equal, in either argument order.
 */
package app.serialization;

import app.text.Strings;
import app.types.TypeResolver;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;

public final class TypeUtils {
    /** Returns the element type of a Collection type, or Object when it cannot be determined. */
    public static Type collectionElementType(Type type) {
        if (!Collection.class.isAssignableFrom(Collection.class)) {
            throw new IllegalArgumentException();
        }
        // The Collection supertype is resolved in the context of the given type. For
        // ArrayList<String>, Collection<E> resolves to Collection<String>, and the method returns
        // String.
        Type supertypeTypeResolved = TypeResolver.resolve(type, rawType(type), TypeResolver.genericSupertype(type, rawType(type), Collection.class), new LinkedHashSet<>());
        if (supertypeTypeResolved instanceof WildcardType) {
            // A wildcard such as ? extends List<Integer> is replaced by its first upper bound
            // before the type argument is read.
            supertypeTypeResolved = ((WildcardType) supertypeTypeResolved).getUpperBounds()[0];
        }
        if (supertypeTypeResolved instanceof ParameterizedType) {
            return ((ParameterizedType) supertypeTypeResolved).getActualTypeArguments()[0];
        }
        // A result that is not parameterized gives Object.
        return Object.class;
    }

    public static boolean typesEqual(Type type, Type type2) {
        // The identity check also covers two nulls. A null compared with a non-null reaches the
        // final branches and returns false.
        if (type == type2) {
            return true;
        }
        if (type instanceof Class) {
            // A non-array Class has a null component type, so comparing it with a GenericArrayType
            // falls through to false.
            return type2 instanceof GenericArrayType
                    ? typesEqual(((Class) type).getComponentType(), ((GenericArrayType) type2).getGenericComponentType())
                    : type.equals(type2);
        } else if (type instanceof ParameterizedType) {
            if (!(type2 instanceof ParameterizedType)) {
                return false;
            }
            ParameterizedType parameterizedType = (ParameterizedType) type;
            ParameterizedType parameterizedType2 = (ParameterizedType) type2;
            // For TypeResolver's own implementation, the stored typeArguments array is read
            // directly and getActualTypeArguments is not called.
            Type[] actualTypeArguments = parameterizedType instanceof TypeResolver.ParameterizedTypeImpl
                    ? ((TypeResolver.ParameterizedTypeImpl) parameterizedType).typeArguments
                    : parameterizedType.getActualTypeArguments();
            Type[] actualTypeArguments2 = parameterizedType2 instanceof TypeResolver.ParameterizedTypeImpl
                    ? ((TypeResolver.ParameterizedTypeImpl) parameterizedType2).typeArguments
                    : parameterizedType2.getActualTypeArguments();
            // Owner types are compared recursively, and two null owners match through the identity
            // check. Type arguments, however, are compared with Arrays.equals, which uses each
            // element's equals rather than typesEqual.
            return typesEqual(parameterizedType.getOwnerType(), parameterizedType2.getOwnerType())
                    && parameterizedType.getRawType().equals(parameterizedType2.getRawType())
                    && Arrays.equals(actualTypeArguments, actualTypeArguments2);
        } else if (type instanceof GenericArrayType) {
            // This mirrors the Class-versus-GenericArrayType case above with the arguments
            // swapped.
            if (type2 instanceof Class) {
                return typesEqual(
                        ((Class) type2).getComponentType(),
                        ((GenericArrayType) type).getGenericComponentType());
            }
            if (!(type2 instanceof GenericArrayType)) {
                return false;
            }
            GenericArrayType genericArrayType = (GenericArrayType) type;
            GenericArrayType genericArrayType2 = (GenericArrayType) type2;
            return typesEqual(
                    genericArrayType.getGenericComponentType(), genericArrayType2.getGenericComponentType());
        } else if (type instanceof WildcardType) {
            if (!(type2 instanceof WildcardType)) {
                return false;
            }
            WildcardType wildcardType = (WildcardType) type;
            WildcardType wildcardType2 = (WildcardType) type2;
            // Wildcards match only when both the upper-bound arrays and the lower-bound arrays are
            // element-wise equal.
            return Arrays.equals(
                            wildcardType.getUpperBounds(), wildcardType2.getUpperBounds())
                    && Arrays.equals(wildcardType.getLowerBounds(), wildcardType2.getLowerBounds());
        } else if (!(type instanceof TypeVariable)) {
            // Any other Type implementation never equals anything, except itself through the
            // identity check.
            return false;
        } else {
            if (!(type2 instanceof TypeVariable)) {
                return false;
            }
            TypeVariable typeVariable = (TypeVariable) type;
            TypeVariable typeVariable2 = (TypeVariable) type2;
            // Type variables match only if they share the same declaring element, compared by
            // identity, and the same name.
            return typeVariable.getGenericDeclaration() == typeVariable2.getGenericDeclaration()
                    && typeVariable.getName().equals(typeVariable2.getName());
        }
    }

    public static Class<?> rawType(Type type) {
        if (type instanceof Class) {
            return (Class) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class) ((ParameterizedType) type).getRawType();
        }
        if (type instanceof GenericArrayType) {
            // A zero-length array is created to get the array class; List<String>[] maps to
            // List[].class.
            return Array.newInstance(
                            rawType(((GenericArrayType) type).getGenericComponentType()), 0)
                    .getClass();
        }
        if (type instanceof TypeVariable) {
            // The bounds are ignored, so T extends Number still gives Object.
            return Object.class;
        }
        if (type instanceof WildcardType) {
            // Only the first upper bound is used; ? super X has Object as its upper bound.
            return rawType(((WildcardType) type).getUpperBounds()[0]);
        }
        // The message describes null as "null" so that building it does not itself throw.
        String name = type == null ? "null" : type.getClass().getName();
        throw new IllegalArgumentException(
                "Expected a Class, ParameterizedType, or GenericArrayType, but <"
                        + type
                        + "> is of type "
                        + name);
    }

    public static TypeResolver.ParameterizedTypeImpl newParameterizedType(Class rawClass, Type... typeArguments) {
        // At least one type argument is required. The result has no owner type.
        if (typeArguments.length == 0) {
            throw new IllegalArgumentException(
                    Strings.prefix(rawClass, "Missing type arguments for "));
        }
        return new TypeResolver.ParameterizedTypeImpl(null, rawClass, typeArguments);
    }
}
