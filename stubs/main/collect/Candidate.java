// Stands in for the seed value type of the Kotlin stdlib's generateSequence.
package collect;

public interface Candidate {
}
