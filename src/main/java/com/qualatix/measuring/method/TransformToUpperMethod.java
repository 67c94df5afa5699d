package com.qualatix.measuring.method;

import com.qualatix.measuring.utils.UpperCaseTransform;

/**
 * Shows typed lower-case letters as capitals, like UpperCaseTransform.
 */
public class TransformToUpperMethod extends UpperCaseTransform {
}
