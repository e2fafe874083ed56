/*
 * Declares a public class with no fields, methods or constructors of its own.
 */
package app.im.team;

public class EmptyHolder
{

}
