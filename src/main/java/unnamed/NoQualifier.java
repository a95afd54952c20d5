package unnamed;

/**
 * Stands for firebase-components' Qualified.Unqualified (private there): the marker annotation a
 * ClassPair carries when its class has no qualifier.
 */
@interface NoQualifier {
}
