package com.quareno.common.repos.base;

import com.quareno.common.Constants;
import com.quareno.common.models.Batch_;
import com.quareno.common.models.EntityInterface;
import com.quareno.common.models.prepared.Person;
import com.quareno.common.models.prepared.PersonId;
import com.quareno.common.models.prepared.PersonId_;
import com.quareno.common.models.prepared.embeddables.BiTemporalData_;
import com.quareno.common.models.prepared.embeddables.BusinessTemporalData_;

import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Path;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;
import javax.persistence.criteria.Subquery;
import javax.persistence.metamodel.Attribute;
import javax.persistence.metamodel.ManagedType;
import javax.persistence.metamodel.SingularAttribute;

import lombok.NonNull;

import org.springframework.transaction.annotation.Transactional;

/**
 * JPA implementation of the operations of BaseRepositoryInterface and BaseReadOnlyRepositoryInterface,
 * inherited by every repository implementation. It does not declare the interface itself, because
 * GenericRepositoryImpl extends it raw while implementing the interface for EntityInterface, and a
 * class cannot inherit the same generic interface both raw and parameterised.
 * <p>
 * The read methods take a raw Class, as the raw BaseReadOnlyRepositoryInterface declares them once
 * erased. The bi-temporal look-ups need the entity to embed BiTemporalData as biTemporalData; an
 * open record has a null validTill or one at Constants.INFINITE_LOCAL_DATE_TIME, and a superseded
 * record is one whose validTill has been closed before the given instant. Writes run in a
 * transaction of their own unless the caller already has one.
 */
public class BaseRepository<T extends EntityInterface> {

    private static final String BI_TEMPORAL_DATA = "biTemporalData";
    private static final String BATCH = "batch";

    /**
     * Paths, tried in this order, from an entity to the Person it belongs to.
     */
    private static final String[][] PERSON_PATHS = {
            {"person"},
            {"identifier", "personEntity"},
            {"identifier", "fromPerson"}
    };

    @PersistenceContext
    private EntityManager em;

    /**
     * Persists every entity of the list in one transaction and returns the same list; ids generated
     * by the database are set on the given instances.
     */
    @Transactional
    public List<T> saveAll(List<T> list) {
        for (T entity : list) {
            em.persist(entity);
        }
        return list;
    }

    /**
     * Merges every entity of the list in one transaction and returns the managed copies, in the
     * same order.
     */
    @Transactional
    public List<T> saveAllByMerge(List<T> list) {
        List<T> merged = new ArrayList<>(list.size());
        for (T entity : list) {
            merged.add(em.merge(entity));
        }
        return merged;
    }

    /**
     * Inserts a new entity and returns it, with its generated id set.
     */
    @Transactional
    public T save(T entity) {
        em.persist(entity);
        return entity;
    }

    /**
     * Inserts or updates the entity through merge and returns the managed copy, which holds the id
     * when the row was inserted.
     */
    @Transactional
    public T saveByMerge(T entity) {
        return em.merge(entity);
    }

    /**
     * Writes the entity's state to its row. An entity with no id yet has no row, so it is inserted
     * and its generated id is set on it; any other is merged.
     */
    @Transactional
    public void update(T entity) {
        if (em.getEntityManagerFactory().getPersistenceUnitUtil().getIdentifier(entity) == null) {
            em.persist(entity);
        } else {
            em.merge(entity);
        }
    }

    /**
     * Removes the entity's row; a detached entity is first attached through merge.
     */
    @Transactional
    public void delete(T entity) {
        em.remove(em.contains(entity) ? entity : em.merge(entity));
    }

    /**
     * Pushes pending changes to the database, inside the caller's transaction when there is one.
     */
    @Transactional
    public void flush() {
        em.flush();
    }

    /**
     * Every row of the entity.
     */
    @SuppressWarnings("unchecked")
    public List<T> findAll(Class entityClass) {
        Class<T> type = (Class<T>) entityClass;
        CriteriaBuilder cb = em.getCriteriaBuilder();
        CriteriaQuery<T> cq = cb.createQuery(type);
        Root<T> root = cq.from(type);
        cq.select(root);
        return em.createQuery(cq).getResultList();
    }

    /**
     * Rows still open: validTill is null or at the infinite sentinel. Rows closed at any finite
     * time have been superseded.
     */
    @SuppressWarnings("unchecked")
    public List<T> findAllNonSuperseded(Class entityClass) {
        Class<T> type = (Class<T>) entityClass;
        CriteriaBuilder cb = em.getCriteriaBuilder();
        CriteriaQuery<T> cq = cb.createQuery(type);
        Root<T> root = cq.from(type);
        Path<Timestamp> validTill = validTill(root);

        cq.select(root).where(cb.or(
                cb.isNull(validTill),
                cb.greaterThanOrEqualTo(validTill, Timestamp.valueOf(Constants.INFINITE_LOCAL_DATE_TIME))));
        return em.createQuery(cq).getResultList();
    }

    /**
     * Rows of the entity written by the batch with this id.
     */
    @SuppressWarnings("unchecked")
    public List<T> findAllPreparedByBatchId(Class entityClass, Long batchId) {
        Class<T> type = (Class<T>) entityClass;
        CriteriaBuilder cb = em.getCriteriaBuilder();
        CriteriaQuery<T> cq = cb.createQuery(type);
        Root<T> root = cq.from(type);

        cq.select(root).where(cb.equal(root.get(BATCH).get(Batch_.ID), batchId));
        return em.createQuery(cq).getResultList();
    }

    /**
     * Rows of the person holding this NRIC/FIN whose business validity covers ldt, both ends
     * inclusive; a null validTill is open-ended. A null ldt means now.
     */
    @SuppressWarnings("unchecked")
    public List<T> findObjectWithinValidity(@NonNull String naturalId, LocalDateTime ldt, Class entityClass) {
        Class<T> type = (Class<T>) entityClass;
        Timestamp asOf = Timestamp.valueOf(ldt == null ? LocalDateTime.now() : ldt);
        CriteriaBuilder cb = em.getCriteriaBuilder();
        CriteriaQuery<T> cq = cb.createQuery(type);
        Root<T> root = cq.from(type);
        Path<Timestamp> validFrom = validFrom(root);
        Path<Timestamp> validTill = validTill(root);

        cq.select(root).where(
                belongsTo(cb, cq, root, naturalId),
                cb.lessThanOrEqualTo(validFrom, asOf),
                cb.or(cb.isNull(validTill), cb.greaterThanOrEqualTo(validTill, asOf)));
        return em.createQuery(cq).getResultList();
    }

    /**
     * The row with this id, or null when there is none.
     */
    @SuppressWarnings("unchecked")
    public T findById(Class entityClass, Long id) {
        return (T) em.find(entityClass, toIdType(entityClass, id));
    }

    /**
     * As findById with a Long; the id is widened to the entity's id type.
     */
    @SuppressWarnings("unchecked")
    public T findById(Class entityClass, Integer id) {
        return (T) em.find(entityClass, toIdType(entityClass, id));
    }

    /**
     * Rows of the person holding this NRIC/FIN that were superseded as at ldt: their validity was
     * closed before that instant (validTill earlier than ldt). Open rows are never returned. A null
     * ldt means now.
     */
    @SuppressWarnings("unchecked")
    public List<T> findSuperseded(@NonNull String naturalId, LocalDateTime ldt, Class entityClass) {
        Class<T> type = (Class<T>) entityClass;
        Timestamp asOf = Timestamp.valueOf(ldt == null ? LocalDateTime.now() : ldt);
        CriteriaBuilder cb = em.getCriteriaBuilder();
        CriteriaQuery<T> cq = cb.createQuery(type);
        Root<T> root = cq.from(type);
        Path<Timestamp> validTill = validTill(root);

        cq.select(root).where(
                belongsTo(cb, cq, root, naturalId),
                cb.isNotNull(validTill),
                cb.lessThan(validTill, asOf));
        return em.createQuery(cq).getResultList();
    }

    /**
     * Builds a typed JPQL query and binds every entry of params to the named parameter of the same
     * key. The values are bound, never written into the query text.
     */
    public <R> TypedQuery<R> queryConstructor(String jpql, Map<String, Object> params, Class<R> resultClass) {
        TypedQuery<R> query = em.createQuery(jpql, resultClass);
        if (params != null) {
            for (Map.Entry<String, Object> param : params.entrySet()) {
                query.setParameter(param.getKey(), param.getValue());
            }
        }
        return query;
    }

    private Path<Timestamp> validFrom(Root<T> root) {
        return businessTemporalData(root).get(BusinessTemporalData_.VALID_FROM);
    }

    private Path<Timestamp> validTill(Root<T> root) {
        return businessTemporalData(root).get(BusinessTemporalData_.VALID_TILL);
    }

    private Path<Object> businessTemporalData(Root<T> root) {
        if (!hasPath(root.getModel(), BI_TEMPORAL_DATA)) {
            throw new IllegalArgumentException(root.getJavaType().getSimpleName() + " has no bi-temporal data");
        }
        return root.get(BI_TEMPORAL_DATA).get(BiTemporalData_.BUSINESS_TEMPORAL_DATA);
    }

    /**
     * Restricts the rows to the person holding naturalId: a PersonId matches on its own naturalId,
     * any other entity through its link to the Person of a PersonId with that naturalId, whatever
     * that PersonId's validity.
     */
    private Predicate belongsTo(CriteriaBuilder cb, CriteriaQuery<T> cq, Root<T> root, String naturalId) {
        if (PersonId.class.isAssignableFrom(root.getJavaType())) {
            return cb.equal(root.get(PersonId_.NATURAL_ID), naturalId);
        }
        Subquery<Person> persons = cq.subquery(Person.class);
        Root<PersonId> personId = persons.from(PersonId.class);
        persons.select(personId.get(PersonId_.PERSON))
                .where(cb.equal(personId.get(PersonId_.NATURAL_ID), naturalId));

        if (Person.class.isAssignableFrom(root.getJavaType())) {
            return root.in(persons);
        }
        for (String[] names : PERSON_PATHS) {
            if (hasPath(root.getModel(), names)) {
                Path<Object> path = root.get(names[0]);
                for (int i = 1; i < names.length; i++) {
                    path = path.get(names[i]);
                }
                return path.in(persons);
            }
        }
        throw new IllegalArgumentException(root.getJavaType().getSimpleName() + " is not linked to a person");
    }

    /**
     * Whether the attribute names lead from the type through singular attributes, each but the last
     * an embeddable or entity.
     */
    private boolean hasPath(ManagedType<?> type, String... names) {
        ManagedType<?> current = type;
        for (int i = 0; i < names.length; i++) {
            if (current == null) {
                return false;
            }
            Attribute<?, ?> attribute = findAttribute(current, names[i]);
            if (attribute == null) {
                return false;
            }
            if (i < names.length - 1) {
                if (!(attribute instanceof SingularAttribute)
                        || !(((SingularAttribute<?, ?>) attribute).getType() instanceof ManagedType)) {
                    return false;
                }
                current = (ManagedType<?>) ((SingularAttribute<?, ?>) attribute).getType();
            }
        }
        return true;
    }

    private Attribute<?, ?> findAttribute(ManagedType<?> type, String name) {
        for (Attribute<?, ?> attribute : type.getAttributes()) {
            if (attribute.getName().equals(name)) {
                return attribute;
            }
        }
        return null;
    }

    /**
     * em.find needs the key in the entity's own id type, so a Long or Integer id is converted to
     * it.
     */
    private Object toIdType(Class<?> entityClass, Number id) {
        if (id == null) {
            return null;
        }
        Class<?> idType = em.getMetamodel().entity(entityClass).getIdType().getJavaType();
        if (idType == Long.class || idType == long.class) {
            return id.longValue();
        }
        if (idType == Integer.class || idType == int.class) {
            return id.intValue();
        }
        if (idType == Short.class || idType == short.class) {
            return id.shortValue();
        }
        return id;
    }
}
