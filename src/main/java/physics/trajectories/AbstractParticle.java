/*
 * Integrates a point particle's motion under a list of forces and keeps the sampled trajectory in
 * JavaFX observable properties. solveEquations builds a solver of the chosen kind with two
 * equations per axis and runs it from the initial position and velocity. Each equation evaluation
 * writes the trial state into position and velocity and sums the forces into netForce and
 * acceleration, so these vectors are shared working state that is mutated in place. Each solver
 * callback copies the solver state back, records a sample into parallel lists and, every hundredth
 * sample, appends a time and x pair to data. The estimate methods answer from those samples once a
 * solve has finished.
 */
package physics.trajectories;

import differentialequations.DESolver;
import differentialequations.DEVariables;

import javafx.beans.property.BooleanProperty;
import javafx.beans.property.DoubleProperty;
import javafx.beans.property.IntegerProperty;
import javafx.beans.property.ListProperty;
import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.beans.property.SimpleDoubleProperty;
import javafx.beans.property.SimpleIntegerProperty;
import javafx.beans.property.SimpleListProperty;
import javafx.beans.property.SimpleObjectProperty;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.scene.control.ProgressBar;

import matrices.Vector;

import physics.forces.Force;

import preliminary.MyMath;

/**
 * Every state vector has three components addressed by indices 1 to 3, while the solver carries
 * only 2 * dimensions variables; updateSolution zeroes the components beyond dimensions.
 */
public class AbstractParticle
{
    //1-D
    //r(t), v(t) by direct observation
    //a(t)=f(t,r,v)/mass force depends of time, space resitrictions and velocity
    //r0 initial position   v0 initial velocity
    //2-D
    //r(t)=(x(t),y(t))  v(t)=(vx(t),vy(t)) a(t)=(ax(t),ay(t))
    //ax(t,y(t),vx(t),vy(t)) ay(t,y(t),vx(t),vy(t))
    //r0=(x0,y0) v0=(vx0,v0) || r0=(x0,y0,z) v0=(vx0,vy0,vz0)    Linear acceleration is decoupled from Rotational acceleration

    private final ListProperty<Number> data = new SimpleListProperty<>(FXCollections.observableArrayList());

    /**
     * The list behind data holds flattened pairs, time then x position, e.g. [t100, x100, t200,
     * x200], appended by displayData and cleared by reset.
     */
    public ObservableList getData0()
    {
        return data.get();
    }

    public void setData0(ObservableList value)
    {
        data.set(value);
    }

    public ListProperty data0Property()
    {
        return data;
    }

    /**
     * Truncated number of steps between the start and end times of the last solve, e.g. 0 to 1
     * with step 0.25 gives 4.
     */
    private int TOT = 0;
    //initial values
    private final DoubleProperty initialTime = new SimpleDoubleProperty(0);
    /**
     * Initial values are copied into the working position, velocity and time by the listeners set
     * in applyListeners; the working copies change during a solve, the initial ones do not.
     */
    private final ObjectProperty<Vector> initialPosition = new SimpleObjectProperty<>(new Vector(3));
    private final ObjectProperty<Vector> initialVelocity = new SimpleObjectProperty<>(new Vector(3));

    private final DoubleProperty mass = new SimpleDoubleProperty(1);
    private final DoubleProperty time = new SimpleDoubleProperty(0);
    /**
     * Working state, overwritten in place at every equation evaluation and every recorded step, so
     * a caller holding this vector sees it change during a solve.
     */
    private final ObjectProperty<Vector> position = new SimpleObjectProperty<>(new Vector(3));
    private final ObjectProperty<Vector> velocity = new SimpleObjectProperty<>(new Vector(3));
    private final ObjectProperty<Vector> acceleration = new SimpleObjectProperty<>(new Vector(3));
    private final ObjectProperty<Vector> netForce = new SimpleObjectProperty<>(new Vector(3));

    private final ListProperty<Force> forces = new SimpleListProperty<>(FXCollections.observableArrayList());
    /**
     * These four lists grow together in storeData, so index k in each refers to the same sample;
     * value relies on that pairing with instants.
     */
    private final ListProperty<Vector> positions = new SimpleListProperty<>(FXCollections.observableArrayList());
    private final ListProperty<Vector> velocitys = new SimpleListProperty<>(FXCollections.observableArrayList());
    private final ListProperty<Vector> accelerations = new SimpleListProperty<>(FXCollections.observableArrayList());
    private final ListProperty<Double> instants = new SimpleListProperty<>(FXCollections.observableArrayList());

    /**
     * Becomes true only at the end of solveEquations; reset clears it, and value returns NaN
     * vectors while it is false.
     */
    private final BooleanProperty evaluated = new SimpleBooleanProperty(false);

    private final ObjectProperty<TrajectoryEvaluatorKind> evaluatorKind = new SimpleObjectProperty<>(TrajectoryEvaluatorKind.RKF);//By default use RKF

    /**
     * Number of recorded steps since the last reset.
     */
    private final IntegerProperty counter = new SimpleIntegerProperty(0);
    /**
     * Created by solveEquations; storeData and updateSolution read its time and variables, so they
     * need a solve to have started.
     */
    private DESolver evaluator;
    /**
     * Number of axes solved, with branching for 1, 2 and 3; the solver gets two variables per
     * axis.
     */
    private final int dimensions; //dimensions

    public AbstractParticle(int dimensions, ProgressBar progBar)
    {
        this.dimensions = dimensions;
        applyListeners();
    }

    /**
     * Sums each force's getForce vector starting from zero, divides by mass, and writes the
     * components into the existing netForce and acceleration vectors instead of replacing them, so
     * references already handed out stay current but the object properties receive no new value.
     * With no forces both come out zero.
     */
    public void calculateNetForceAndAcceleration()
    {
        Vector force = new Vector(3);
        Vector acc;
        int N = forces.getSize();

        for (int i = 0; i < N; i++)
        {
            force = force.plus(forces.get(i).getForce());
        }
        acc = force.div(this.getMass());

        for (int i = 1; i <= 3; i++)
        {
            this.netForce.get().put(i, force.get(i));
            this.acceleration.get().put(i, acc.get(i));
        }
    }

    private void applyListeners()
    {
        // Copying keeps the working position, which is mutated during a solve, from aliasing the
        // initial vector; reset then drops samples that no longer match the new start.
        initialPosition.addListener((observable, oldValue, newValue) ->
        {
            position.set(newValue.copy());
            reset();
        });

        initialVelocity.addListener((observable, oldValue, newValue) ->
        {
            velocity.set(newValue.copy());
            reset();
        });
        
        // Only the time property moves here; solveEquations takes its start time as a parameter
        // and does not read initialTime.
        initialTime.addListener((observable, oldValue, newValue) ->
        {
            time.setValue(newValue);
            reset();
        });

    }

    /**
     * Clears samples and display data but leaves the working position, velocity and acceleration
     * as they are.
     */
    public void reset()
    {
        setEvaluated(false);
        positions.clear();
        velocitys.clear();
        accelerations.clear();
        instants.clear();
        data.clear();
        counter.set(0);
    }

    public Vector estimatePosition(double t)
    {
        return value(positions, t);
    }

    public Vector estimateVelocity(double t)
    {
        return value(velocitys, t);
    }

    public Vector estimateAcceleration(double t)
    {
        return value(accelerations, t);
    }

    /**
     * Answers from stored samples only: before a solve completes, or outside the first to last
     * recorded instant, every component is NaN.
     */
    private Vector value(ObservableList<Vector> list, double t)
    {
        int N = instants.getSize(), n;

        boolean exit = !this.isEvaluated() || t < instants.get(0) || t > instants.get(N - 1);

        if (exit)
        {
            return Vector.nanVector(3);
        }

        // Stops at the last sample at or before t.
        for (n = 0; n < N - 1 && t >= instants.get(n + 1); n++);

        if (n == N)
        {
            return list.get(n);
        }
        else if (MyMath.isEqual(t, instants.get(n)))
        {
            // An exact hit returns the stored vector itself, not a copy.
            return list.get(n);
        }
        else
        {
            // Between samples it returns the plain average of the two neighbours whatever t's
            // place between them: samples 1 at t=0 and 3 at t=0.1 give 2 for both t=0.01 and
            // t=0.09.
            return list.get(n).plus(list.get(n + 1)).times(0.50000);
        }
    }

    public int getCounter()
    {
        return counter.get();
    }

    public void setCounter(int value)
    {
        counter.set(value);
    }

    public IntegerProperty counterProperty()
    {
        return counter;
    }

    public double getMass()
    {
        return mass.get();
    }

    public void setMass(double value)
    {
        mass.set(value);
    }

    public DoubleProperty massProperty()
    {
        return mass;
    }

    public double getTime()
    {
        return time.get();
    }

    public void setTime(double value)
    {
        time.set(value);
    }

    public DoubleProperty timeProperty()
    {
        return time;
    }

    public double getInitialTime()
    {
        return initialTime.get();
    }

    public void setInitialTime(double value)
    {
        initialTime.set(value);
    }

    public DoubleProperty initialTimeProperty()
    {
        return initialTime;
    }

    public ObservableList<Force> getForces()
    {
        return forces.get();
    }

    public void setForces(ObservableList<Force> value)
    {
        forces.set(value);
    }

    public ListProperty<Force> forcesProperty()
    {
        return forces;
    }

    public Vector getNetForce()
    {
        return netForce.get();
    }

    public void setNetForce(Vector value)
    {
        netForce.set(value);
    }

    public ObjectProperty netForceProperty()
    {
        return netForce;
    }

    public Vector getInitialVelocity()
    {
        return initialVelocity.get();
    }

    public void setInitialVelocity(Vector value)
    {
        initialVelocity.set(value);
    }

    public ObjectProperty initialVelocityProperty()
    {
        return initialVelocity;
    }

    public Vector getInitialPosition()
    {
        return initialPosition.get();
    }

    public void setInitialPosition(Vector value)
    {
        initialPosition.set(value);
    }

    public ObjectProperty initialPositionProperty()
    {
        return initialPosition;
    }

    public Vector getAcceleration()
    {
        return acceleration.get();
    }

    public void setAcceleration(Vector value)
    {
        acceleration.set(value);
    }

    public ObjectProperty accelerationProperty()
    {
        return acceleration;
    }

    public Vector getVelocity()
    {
        return velocity.get();
    }

    public void setVelocity(Vector value)
    {
        velocity.set(value);
    }

    public ObjectProperty velocityProperty()
    {
        return velocity;
    }

    public Vector getPosition()
    {
        return position.get();
    }

    public void setPosition(Vector value)
    {
        position.set(value);
    }

    public ObjectProperty positionProperty()
    {
        return position;
    }

    public ObservableList<Double> getInstants()
    {
        return instants.get();
    }

    public void setInstants(ObservableList<Double> value)
    {
        instants.set(value);
    }

    public ListProperty<Double> instantsProperty()
    {
        return instants;
    }

    public boolean isEvaluated()
    {
        return evaluated.get();
    }

    public void setEvaluated(boolean value)
    {
        evaluated.set(value);
    }

    public BooleanProperty evaluatedProperty()
    {
        return evaluated;
    }

    public ObservableList<Vector> getAccelerations()
    {
        return accelerations.get();
    }

    public void setAccelerations(ObservableList<Vector> value)
    {
        accelerations.set(value);
    }

    public ListProperty<Vector> accelerationsProperty()
    {
        return accelerations;
    }

    public ObservableList<Vector> getVelocitys()
    {
        return velocitys.get();
    }

    public void setVelocitys(ObservableList<Vector> value)
    {
        velocitys.set(value);
    }

    public ListProperty<Vector> velocitysProperty()
    {
        return velocitys;
    }

    public ObservableList<Vector> getPositions()
    {
        return positions.get();
    }

    public void setPositions(ObservableList<Vector> value)
    {
        positions.set(value);
    }

    public ListProperty<Vector> positionsProperty()
    {
        return positions;
    }

    //It is assumed that initialPosition and initialVelocity are given as a 2-D or 3-D vector
    public void solveEquations(double initialTime, double finalTime, double timeStep)
    {
        // Created first so the solver kind follows the current evaluatorKind.
        createEvaluator();
        TOT = (int) ((finalTime - initialTime) / timeStep);
        // Clears the previous run, so the estimate methods return NaN until this solve completes.
        reset();

        // Variables are interleaved per axis: index 2k holds the position and 2k+1 the velocity of
        // axis k+1, e.g. [x, vx, y, vy, z, vz] for three dimensions.
        DEVariables initialConditions = new DEVariables(2 * dimensions);
        Vector r0 = getInitialPosition(), v0 = getInitialVelocity();

        initialConditions.setVar(0, r0.getX());
        initialConditions.setVar(1, v0.getX());

        if (dimensions > 1)
        {
            initialConditions.setVar(2, r0.getY());
            initialConditions.setVar(3, v0.getY());

            if (dimensions > 2)
            {
                initialConditions.setVar(4, r0.getZ());
                initialConditions.setVar(5, v0.getZ());
            }
        }

        // The solver calls preStep, which updates the state and stores a sample between steps;
        // the state at the final time is stored after solve returns. evaluated becomes true only
        // after that.
        evaluator.solve(initialTime, finalTime, timeStep, initialConditions, null);
        betweenStepsDo();
        setEvaluated(true);
    }

    /**
     * The position equations read the velocity from the solver's state array v. The velocity
     * equations read the acceleration that the forces give at that state, so each stage of the
     * solver sees its own state.
     */
    private void createEvaluator()
    {
        evaluator = initializeEvaluator();

        // Same interleaved layout as the initial conditions: an even index integrates to a
        // position from the following velocity variable, an odd index to a velocity from the
        // acceleration.
        evaluator.setEquation(0, (t, v, params) -> v.getVar(1));//velocity

        evaluator.setEquation(1, (t, v, params) -> accelerationAt(v).getX());//acceleration

        if (dimensions > 1)
        {
            evaluator.setEquation(2, (t, v, params) -> v.getVar(3));//velocity

            evaluator.setEquation(3, (t, v, params) -> accelerationAt(v).getY());//acceleration

            if (dimensions > 2)
            {
                evaluator.setEquation(4, (t, v, params) -> v.getVar(5));//velocity

                evaluator.setEquation(5, (t, v, params) -> accelerationAt(v).getZ());//acceleration
            }
        }

    }

    /**
     * Puts the solver state v into position and velocity, which the forces read, and recomputes
     * the acceleration there. updateSolution puts the step's own state back before each sample.
     */
    private Vector accelerationAt(DEVariables v)
    {
        // Axis i maps to variables 2i-2 and 2i-1, e.g. axis 2 reads y from index 2 and vy from
        // index 3.
        for (int i = 1; i <= dimensions; i++)
        {
            getPosition().put(i, v.getVar(2 * i - 2));
            getVelocity().put(i, v.getVar(2 * i - 1));
        }
        calculateNetForceAndAcceleration();
        return getAcceleration();
    }

    public TrajectoryEvaluatorKind getEvaluatorKind()
    {
        return evaluatorKind.get();
    }

    public void setEvaluatorKind(TrajectoryEvaluatorKind value)
    {
        evaluatorKind.set(value);
    }

    public ObjectProperty evaluatorKindProperty()
    {
        return evaluatorKind;
    }

    /**
     * Builds a solver with two equations per axis and hands it this particle so its preStep calls
     * back into betweenStepsDo; a null evaluatorKind makes the switch throw NullPointerException.
     */
    public DESolver initializeEvaluator()
    {
        int N = 2 * dimensions;
        switch (evaluatorKind.get())
        {
            case RK4:
                return new TrajectoryEvaluatorRK4(this, N);
            case RKF:
                return new TrajectoryEvaluatorRKF(this, N);
            case RKF_ADAPTIVE:
                return new TrajectoryEvaluatorRKF45(this, N);
        }
        return null;
    }

    /**
     * Copies each vector because the working ones are overwritten in place on the next step;
     * without copies every sample would point at the same latest state.
     */
    public void storeData()
    {
        getInstants().add(evaluator.getTime());
        getPositions().add(getPosition().copy());
        getVelocitys().add(getVelocity().copy());
        getAccelerations().add(getAcceleration().copy());
    }

    /**
     * Time is read back from the solver rather than counted here.
     */
    private void makeSolutionUpdate()
    {
        updateSolution();
        time.set(evaluator.getTime());
        counter.set(getCounter()+1);
    }
    
    /**
     * N is the index of the newest sample; only indices 100, 200 and so on add to data, so the
     * sample at index 0 never does and a run of 250 samples adds two pairs.
     */
    private void displayData()
    {
        double ratio;
        int N = getInstants().size()-1;
        
        if(N>0)
        {
            if(N%100==0)
            {
                ratio = ((double)N)/TOT;
                data.addAll(getInstants().get(N), getPositions().get(N).getX());
            }
        }
        
    }

    /**
     * Order matters: the state must be updated before storeData copies it, and displayData reads
     * the sample storeData has just appended.
     */
    public void betweenStepsDo(double... args)
    {
        makeSolutionUpdate();
        storeData();
        displayData();
    }
    

    /**
     * Zeroing all three components first keeps axes beyond dimensions at 0, so a 2-D run reports z
     * = 0 even if the initial position had a z.
     */
    private void updateSolution()
    {
        for (int i = 1; i <= 3; i++)
        {
            this.getPosition().put(i, 0);
            this.getVelocity().put(i, 0);
        }

        DEVariables vars = evaluator.getVariables();
        this.getPosition().putX(vars.getVar(0));
        this.getVelocity().putX(vars.getVar(1));

        if (dimensions > 1)
        {
            this.getPosition().putY(vars.getVar(2));
            this.getVelocity().putY(vars.getVar(3));

            if (dimensions > 2)
            {
                this.getPosition().putZ(vars.getVar(4));
                this.getVelocity().putZ(vars.getVar(5));
            }
        }

        // Recomputed because the last equation evaluation may have left force and acceleration at
        // an intermediate stage state rather than this step's state.
        calculateNetForceAndAcceleration();

    }

}
