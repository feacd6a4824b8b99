/*
 * Reads typed values from a positional Object[] of parameters. Each getter returns the supplied
 * default when the array is null or too short, the slot is null, or the slot holds another type.
 */
package com.vellevan.lky4CustIntegClient.common.infra;

public final class Params
{
	/**
	 * The length check does not reject a negative index, so index -1 throws
	 * ArrayIndexOutOfBoundsException here and in the getters below.
	 */
	static public final int[] getDimension(Object[] params, int index, int[] default_value) {
		int[] value = default_value;

		if (params != null && params.length > index) {
			if (params[index] != null && params[index] instanceof int[]) {

				value = (int[]) params[index];

				// Arrays of length 0 or 1 also give the default: {640} yields default_value, while
				// {640, 480} is returned as it is.
				if (value.length <= 1) {
					value = default_value;
				}
			}
		}

		return value;
	}

	static public final String getString(Object[] params, int index, String default_value) {
		String value = default_value;

		if (params != null && params.length > index) {
			if (params[index] != null && params[index] instanceof String) {
				value = (String) params[index];
			}
		}

		return value;
	}

	static public final boolean getBoolean(Object[] params, int index, boolean default_value) {
		boolean value = default_value;

		if (params != null && params.length > index) {
			if (params[index] != null && params[index] instanceof Boolean) {
				value = (Boolean) params[index];
			}
		}

		return value;
	}

	/**
	 * Any non-null slot is accepted with no type check, so the caller must cast the result.
	 */
	static public final Object getObject(Object[] params, int index, Object default_value) {
		Object value = default_value;

		if (params != null && params.length > index) {
			if (params[index] != null) {
				value = params[index];
			}
		}

		return value;
	}
}
