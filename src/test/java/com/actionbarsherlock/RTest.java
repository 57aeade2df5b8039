/*
 * Checks by reflection that the ids in R follow the packed id layout. Each id outside styleable
 * must carry package byte 0x7f, share one type byte with its class but with no other class, and
 * appear only once. Styleable arrays must rise strictly, and each index constant must fall inside
 * its array and point at the matching attr id.
 */
package com.actionbarsherlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class RTest {
	@Test
	public void resourceIdsHavePackageOwnTypeByteAndNoRepeats() throws Exception {
		Map<Integer, String> typeOwners = new HashMap<>();
		Map<Integer, String> idOwners = new HashMap<>();
		// Styleable is skipped here because its fields are arrays and indices, not ids.
		for (Class<?> type : R.class.getClasses()) {
			if (type == R.styleable.class) {
				continue;
			}
			Integer typeByte = null;
			for (Field field : type.getFields()) {
				String name = type.getSimpleName() + "." + field.getName();
				int id = field.getInt(null);
				assertEquals(name + " package byte", 0x7f, id >>> 24);
				if (typeByte == null) {
					// The first field sets the class's type byte; for example 0x7f030005 gives
					// 0x03, which every later field must match.
					typeByte = (id >> 16) & 0xff;
					String other = typeOwners.put(typeByte, type.getSimpleName());
					assertTrue("type byte of " + name + " is also " + other + "'s", other == null);
				}
				assertEquals(name + " type byte", (int) typeByte, (id >> 16) & 0xff);
				String other = idOwners.put(id, name);
				assertTrue(name + " repeats the id of " + other, other == null);
			}
		}
	}

	@Test
	public void styleableArraysAscendAndIndicesPickTheirAttrs() throws Exception {
		for (Field field : R.styleable.class.getFields()) {
			if (field.getType() == int[].class) {
				int[] attrs = (int[]) field.get(null);
				for (int i = 1; i < attrs.length; i++) {
					assertTrue(field.getName() + " not ascending at " + i, attrs[i - 1] < attrs[i]);
				}
				continue;
			}
			String name = field.getName();
			// An index name splits at its first underscore, so SherlockActionBar_title names array
			// SherlockActionBar and attr title.
			int cut = name.indexOf('_');
			int[] attrs = (int[]) R.styleable.class.getField(name.substring(0, cut)).get(null);
			int index = field.getInt(null);
			assertTrue(name + " out of its array", index >= 0 && index < attrs.length);
			String attr = name.substring(cut + 1);
			if (attr.startsWith("android_")) {
				// Platform attrs carry package byte 0x01 instead of the app's own attr id.
				assertEquals(name + " is no platform attr", 0x01, attrs[index] >>> 24);
			} else {
				Field own = R.attr.class.getField(attr);
				assertEquals(name + " picks another attr", own.getInt(null), attrs[index]);
			}
		}
	}
}
