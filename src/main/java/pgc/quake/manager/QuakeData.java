/*
 * Immutable shake state; each countdown step replaces it with a new record.
 */
package pgc.quake.manager;

public record QuakeData(float intensity, int remainingTicks) {}
